// Stand-in for androidx.compose.foundation.layout.FixedIntInsets (b0.A_2): window insets in pixels.
package b0;

public final class A_2 {
    public final int left, top, right, bottom;

    public A_2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
