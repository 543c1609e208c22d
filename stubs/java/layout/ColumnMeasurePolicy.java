// SKELETON
package layout;

public interface ColumnMeasurePolicy {
}
