/*
 * Packs the raw bit patterns of two floats into one long, with x in the high 32 bits and y in the
 * low 32.
 */
package app.core;

import geometry.OffsetValues;

public abstract class FloatPacking {

    public static final long packFloats(float x, float y) {
        int offsetMarker = OffsetValues.marker;
        // Masking y keeps sign extension from overwriting x's bits.
        return (Float.floatToRawIntBits(y) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }
}
