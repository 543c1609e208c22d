// Stand-in for androidx.compose.material3.Typography under the invented name material.TypographySet (a
// link of the Typography class chain): title titleMedium, body bodyMedium, label labelMedium, caption
// bodySmall.
package material;

public class TypographySet extends app.geometry.ThemeValues {
    public final textstyle.TextStyleSpec title, body, label, caption;

    public TypographySet(k1.H_2[] styles) {
        super(styles);
        title = styles[7];
        body = styles[10];
        label = styles[13];
        caption = styles[11];
    }
}
