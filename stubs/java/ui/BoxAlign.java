// SKELETON
package ui;

public interface BoxAlign {
}
