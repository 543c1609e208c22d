// SKELETON
package layout;

public interface RowMeasurePolicy {
}
