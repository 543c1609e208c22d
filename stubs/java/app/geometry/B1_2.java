// Stand-in for androidx.compose.material3.TextKt (app.geometry.B1_2): b is Text(text, modifier, color,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
// overflow, softWrap, maxLines, minLines, onTextLayout, style): a text node. Styling is not drawn.
package app.geometry;

public class B1_2 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            runtime.Composer composer, int changed, int changed1, int defaults) {
        q0.Node n = composer.emit("text", text);
        if (modifier != null) n.apply(modifier);
    }
}
