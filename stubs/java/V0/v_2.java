// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventData (obfuscated V0.v_2): id a,
// uptime b, positionOnScreen c, position d, down e, pressure f, type g, historical i, scrollDelta j,
// originalEventPosition k.
package V0;

import java.util.List;

public final class v_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final boolean e;
    public final float f;
    public final int g;
    public final List i;
    public final long j;
    public final long k;

    public v_2(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure,
            int type, List historical, long scrollDelta, long originalEventPosition) {
        a = id;
        b = uptime;
        c = positionOnScreen;
        d = position;
        e = down;
        f = pressure;
        g = type;
        i = historical;
        j = scrollDelta;
        k = originalEventPosition;
    }
}
