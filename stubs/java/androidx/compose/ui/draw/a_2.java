// Stand-in for androidx.compose.ui.draw.DrawModifierKt (a_2): a is Modifier.drawBehind; drawing shows nothing,
// so the draw block is only kept.
package androidx.compose.ui.draw;

public final class a_2 {
    public static C0.Chain a(Object modifier, Object onDraw) {
        return C0.Element.on(modifier, "drawBehind", onDraw);
    }
}
