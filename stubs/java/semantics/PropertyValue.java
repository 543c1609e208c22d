// SKELETON
package semantics;

public class PropertyValue {
}
