// Stand-in for androidx.compose.material3.Typography under the invented name material.TextStyles (a link
// of the Typography class chain): titleStyle titleLarge, bodyStyle bodyMedium.
package material;

public class TextStyles extends TypographySet {
    public final text.TextStyleSpec titleStyle, bodyStyle;

    public TextStyles(k1.H_2[] styles) {
        super(styles);
        titleStyle = styles[6];
        bodyStyle = styles[10];
    }
}
