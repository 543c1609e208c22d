// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext (obfuscated C.e_2): the canvas
// transform (l), the size (x) and its setter (Q).
package C;

public interface e_2 {
    Transform l();

    long x();

    void Q(long size);

    /** DrawTransform: translate (s) and scale (f). */
    interface Transform {
        void s(float left, float top);

        void f(float scaleX, float scaleY);
    }
}
