// SKELETON
package semantics;

public class TextPropertyKeys {
}
