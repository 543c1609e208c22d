// SKELETON
package ui;

public interface VerticalAlign {
}
