// SKELETON
package relocation;

public interface RevealParent {
}
