// SKELETON
package geometry;

public class OffsetValues {
}
