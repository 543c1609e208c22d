// SKELETON
package layouts;

public interface ColumnPolicy {
}
