// SKELETON
package app.layout;

public class LayoutStateHolder {
}
