// SKELETON
package unit;

public class PackedSize {
}
