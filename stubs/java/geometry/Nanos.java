// Stand-in for androidx.compose.ui.geometry.Offset under the alias name geometry.Nanos (an I0.c_2): packed
// (also packedValue) holds x and y packed in a long (x high); plus adds two packed offsets, toScaledX/Y
// read x and y.
package geometry;

public final class Nanos extends I0.c_2 {
    public final long packed, packedValue;

    public Nanos(long packed) {
        super(packed);
        this.packed = packed;
        this.packedValue = packed;
    }

    public static long plus(long a, long b) {
        return I0.c_2.pack(I0.c_2.e(a) + I0.c_2.e(b), I0.c_2.f(a) + I0.c_2.f(b));
    }

    public static float toScaledX(long packed) {
        return I0.c_2.e(packed);
    }

    public static float toScaledY(long packed) {
        return I0.c_2.f(packed);
    }
}
