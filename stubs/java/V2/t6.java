// Stand-in for androidx.compose.foundation.CanvasKt (obfuscated name V2.t6): a is Canvas(modifier, onDraw), a
// layout node whose modifier draws behind it; drawing shows nothing, so the draw block is only kept.
package V2;

public final class t6 {
    public static void a(Object modifier, Object onDraw, Object composer, int changed) {
        b0.Layouts.leaf((runtime.Composer) composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw));
    }
}
