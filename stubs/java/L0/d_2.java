// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (L0.d_2): h() is the size being drawn;
// o drawRect, L drawCircle, I drawLine draw nothing visible here.
package L0;

public interface d_2 {
    long h();

    static void o(d_2 scope, long color, long topLeft, long size, float alpha, Object style, int defaults) {
    }

    static void L(d_2 scope, long color, float radius, long center, int defaults) {
    }

    static void I(d_2 scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
    }
}
