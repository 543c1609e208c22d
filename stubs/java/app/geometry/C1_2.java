// Stand-in for androidx.compose.material3.Typography (app.geometry.C1_2): the type scale by role
// (e headlineMedium, f headlineSmall, g titleLarge, h titleMedium, i_2 titleSmall, k bodyMedium,
// l bodySmall, n labelMedium, o labelSmall). The instance class of the Typography chain whose links carry
// the readable alias fields.
package app.geometry;

import k1.H_2;

public class C1_2 extends material.TypeScale {
    public final H_2 e, f, g, h, i_2, k, l, n, o;

    public C1_2(H_2[] styles) {
        super(styles);
        e = styles[4];
        f = styles[5];
        g = styles[6];
        h = styles[7];
        i_2 = styles[8];
        k = styles[10];
        l = styles[11];
        n = styles[13];
        o = styles[14];
    }

    /** The Material3 baseline type scale. */
    public static C1_2 baseline() {
        float[] sizes = {57, 45, 36, 32, 28, 24, 22, 16, 14, 16, 14, 12, 14, 12, 11};
        H_2[] styles = new H_2[sizes.length];
        for (int i = 0; i < sizes.length; i++) {
            styles[i] = new H_2(sizes[i], i >= 7 && i <= 8 || i >= 12 ? p1.k_2.L : p1.k_2.NORMAL);
        }
        return new C1_2(styles);
    }
}
