// SKELETON
package semantics;

public class TaggedItem {
}
