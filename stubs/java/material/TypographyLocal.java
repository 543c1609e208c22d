// Stand-in for androidx.compose.material3.LocalTypography under the invented name material.TypographyLocal.
package material;

public final class TypographyLocal {
    public static final q0.M0_2 KEY = app.geometry.D1_2.a, LOCAL_TYPOGRAPHY = app.geometry.D1_2.a;
}
