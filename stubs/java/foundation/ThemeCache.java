// SKELETON
package foundation;

public class ThemeCache {
}
