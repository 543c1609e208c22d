// SKELETON
package geometry;

public class Point {
}
