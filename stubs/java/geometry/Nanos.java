// SKELETON
package geometry;

public class Nanos {
}
