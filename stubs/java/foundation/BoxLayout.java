// SKELETON
package foundation;

public class BoxLayout {
}
