package app.core;

public abstract class SizeUtils {
    /**
     * Subtracts f from both values read from j2, clamping each at zero. E.g. with b giving 10, c
     * giving 3 and f 4, it packs 6 and 0.
     */
    public static final long scaledSize(float f, long j2) {
        float fMax = Math.max(0.0f, I0.a_2.b(j2) - f);
        float fMax2 = Math.max(0.0f, I0.a_2.c(j2) - f);
        return FloatPacking.packFloats(fMax, fMax2);
    }
}
