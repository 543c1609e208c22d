// SKELETON
package app.layout;

public interface MeasurePolicy {
}
