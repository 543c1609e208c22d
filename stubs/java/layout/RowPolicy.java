// SKELETON
package layout;

public interface RowPolicy {
}
