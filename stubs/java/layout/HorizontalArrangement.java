// SKELETON
package layout;

public interface HorizontalArrangement {
}
