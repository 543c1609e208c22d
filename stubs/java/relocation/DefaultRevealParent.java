// SKELETON
package relocation;

public class DefaultRevealParent {
}
