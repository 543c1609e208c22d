// SKELETON
package layout;

public class LayoutValue {
}
