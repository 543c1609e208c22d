// Stand-in for androidx.compose.material3.Typography under the invented name app.geometry.ThemeValues:
// the root of the Typography class chain (app.geometry.C1_2 is the instance class); labelStyle is
// labelMedium, bodyStyle bodyMedium.
package app.geometry;

public class ThemeValues {
    public final app.text.TextStyleSpec labelStyle, bodyStyle;

    /** styles: the fifteen Material3 roles, displayLarge first and labelSmall last. */
    public ThemeValues(k1.H_2[] styles) {
        labelStyle = styles[13];
        bodyStyle = styles[10];
    }
}
