// SKELETON
package semantics;

public class PropertyKeys {
}
