/*
 * Formats a float rounded half up to one decimal place, and spells out NaN and the two infinities.
 */
package app.core;

public abstract class FloatFormat {
    public static final String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        // max is 1, so pow is 10. Example: 1.26 scales to 12.6, floors to 12, and its fraction 0.6
        // rounds up to 13, giving 1.3. For -1.26 the floor is -13 and the fraction 0.4, giving
        // -1.3.
        int max = Math.max(1, 0);
        float pow = (float) Math.pow(10.0f, max);
        float scaled = value * pow;
        int whole = (int) Math.floor(scaled);
        float rounded = scaled - whole >= 0.5f ? whole + 1 : whole;
        float result = rounded / pow;
        return max > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }
}
