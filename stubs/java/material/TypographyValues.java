// Stand-in for androidx.compose.material3.Typography under the invented name material.TypographyValues (a
// link of the Typography class chain): titleStyle titleMedium, bodyStyle bodySmall.
package material;

public class TypographyValues extends TextStyles {
    public final text.ThemeValues titleStyle, bodyStyle;

    public TypographyValues(k1.H_2[] styles) {
        super(styles);
        titleStyle = styles[7];
        bodyStyle = styles[11];
    }
}
