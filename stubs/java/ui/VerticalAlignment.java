// SKELETON
package ui;

public interface VerticalAlignment {
}
