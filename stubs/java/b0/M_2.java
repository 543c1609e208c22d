// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (b0.M_2): start, top, end, bottom in dp.
package b0;

public final class M_2 implements N_2 {
    public static final M_2 ZERO = new M_2(0, 0, 0, 0);
    public final float start, top, end, bottom;

    public M_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
