// SKELETON
package layout;

public class LayoutSupport {
}
