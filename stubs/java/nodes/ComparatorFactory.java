// SKELETON
package nodes;

public class ComparatorFactory {
}
