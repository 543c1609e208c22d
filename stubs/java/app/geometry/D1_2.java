// Stand-in for androidx.compose.material3.TypographyKt (app.geometry.D1_2): a is LocalTypography (the
// baseline type scale unless MaterialTheme provides one). Every readable typography local is this one.
package app.geometry;

public class D1_2 {
    public static final q0.M0_2 a = new q0.M0_2(C1_2::baseline);
}
