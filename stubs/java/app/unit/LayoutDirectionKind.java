// SKELETON
package app.unit;

public class LayoutDirectionKind {
}
