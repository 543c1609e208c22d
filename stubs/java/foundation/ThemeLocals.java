// SKELETON
package foundation;

public class ThemeLocals {
}
