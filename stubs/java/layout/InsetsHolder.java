// SKELETON
package layout;

public class InsetsHolder {
}
