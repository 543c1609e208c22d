// Stand-in for androidx.compose.animation.core.ArcSpline.Arc (obfuscated V.s_2): one arc of mode
// between two times, from (x1, y1) to (x2, y2).
package V;

public final class s_2 {
    public final int a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;
    public final float g;

    public s_2(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        a = mode;
        b = time1;
        c = time2;
        d = x1;
        e = y1;
        f = x2;
        g = y2;
    }
}
