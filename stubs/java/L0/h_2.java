// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (L0.h_2): width, miter, cap, join.
package L0;

public final class h_2 {
    public final float a, b;
    public final int c, d;

    public h_2(float width, float miter, int cap, int join, int defaults) {
        a = width;
        b = miter;
        c = cap;
        d = join;
    }
}
