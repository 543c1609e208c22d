/*
 * Immutable 2D point of two doubles, with a 31-based hash and an explicit text form.
 */
package app.reconstruction;

public record Projection(double x, double y) {
    @Override
    public int hashCode() {
        int result = Double.hashCode(x) * 31;
        return Double.hashCode(y) + result;
    }

    @Override
    public String toString() {
        return "Projection(x=" + x + ", y=" + y + ")";
    }
}
