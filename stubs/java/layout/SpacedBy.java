// SKELETON
package layout;

public class SpacedBy {
}
