// Stand-in for androidx.compose.material3.Typography under the invented name material.TypeScale (a link of
// the Typography class chain): headingStyle titleLarge, titleStyle titleMedium.
package material;

public class TypeScale extends TypographyValues {
    public final text.TypeStyle headingStyle, titleStyle;

    public TypeScale(k1.H_2[] styles) {
        super(styles);
        headingStyle = styles[6];
        titleStyle = styles[7];
    }
}
