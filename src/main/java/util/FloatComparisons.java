package util;

/**
 * Float equality of generated equals bodies: Float.compare semantics (NaN equals NaN, 0.0 differs
 * from -0.0), so it agrees with Float.hashCode in the matching hashCode.
 */
public abstract class FloatComparisons {
    public static boolean nearlyEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
