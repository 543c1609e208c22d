// SKELETON
package layout;

public interface ColumnPolicy {
}
