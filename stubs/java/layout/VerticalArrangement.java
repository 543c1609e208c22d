// SKELETON
package layout;

public interface VerticalArrangement {
}
