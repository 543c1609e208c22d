package app.core;

public abstract class SizeUtils {
    /**
     * Subtracts inset from both values read from cornerRadius, clamping each at zero. E.g. with b
     * giving 10, c giving 3 and inset 4, it packs 6 and 0.
     */
    public static final long scaledSize(float inset, long cornerRadius) {
        float x = Math.max(0.0f, I0.a_2.b(cornerRadius) - inset);
        float y = Math.max(0.0f, I0.a_2.c(cornerRadius) - inset);
        return FloatPacking.packFloats(x, y);
    }
}
