// Stand-in for androidx.compose.ui.layout.OnRemeasuredModifierKt (a_2): e is Modifier.onSizeChanged; there is
// no measuring under the host, so the callback is only kept.
package androidx.compose.ui.layout;

public final class a_2 {
    public static C0.Chain e(Object modifier, Object onSizeChanged) {
        return C0.Element.on(modifier, "onSizeChanged", onSizeChanged);
    }
}
