// Stand-in for androidx.compose.material3.LocalTypography under the invented name app.geometry.ThemeLocal.
package app.geometry;

public final class ThemeLocal {
    public static final q0.M0_2 current = D1_2.a;
}
