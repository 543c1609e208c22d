package app.core;

public abstract class UnitDoubles {
    /** Converts the bits of an unsigned 64-bit value to a double. */
    public static double toUnitDouble(long bits) {
        // The top 53 bits convert exactly before the low 11 are added, so -1L gives about
        // 1.8447e19.
        return (double) (bits >>> 11) * 2048 + (bits & 0x7ffL);
    }
}
