// SKELETON
package foundation;

public class BackgroundModifiers {
}
