// Stand-in for androidx.compose.ui.text.TextStyle (k1.H_2): font size (sp) and weight of a typography
// style. The readable alias types (text.TextStyleSpec, textstyle.TextStyleSpec, app.text.TextStyleSpec,
// text.TypeStyle, text.ThemeValues) are interfaces it implements. Text drawing shows nothing of it.
package k1;

public final class H_2 implements text.TextStyleSpec, textstyle.TextStyleSpec, app.text.TextStyleSpec, text.TypeStyle,
        text.ThemeValues {
    public final float fontSize;
    public final p1.k_2 fontWeight;

    public H_2(float fontSize, p1.k_2 fontWeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }
}
