// SKELETON
package measure;

public interface LayoutPolicy {
}
