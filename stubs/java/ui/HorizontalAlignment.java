// SKELETON
package ui;

public interface HorizontalAlignment {
}
