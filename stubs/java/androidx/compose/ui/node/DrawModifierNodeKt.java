// Stand-in for androidx.compose.ui.node.DrawModifierNodeKt: invalidateDraw asks for a redraw, which the host
// (it never draws) has no use for.
package androidx.compose.ui.node;

public abstract class DrawModifierNodeKt {
    public static void invalidateDraw(Object node) {
    }
}
