// SKELETON
package app.unit;

public class IntSize {
}
