// Stand-in for androidx.compose.material3.LocalTypography under the invented name material.TypographyLocals.
package material;

public final class TypographyLocals {
    public static final q0.M0_2 localTypography = app.geometry.D1_2.a;
}
