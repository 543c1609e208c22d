// Stand-in for androidx.compose.material3.LocalTypography under the invented name material.TypeScales.
package material;

public final class TypeScales {
    public static final q0.M0_2 LOCAL = app.geometry.D1_2.a;
}
