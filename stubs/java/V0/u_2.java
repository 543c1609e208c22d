// Stand-in for PointerInputChangeEventProducer.PointerInputData (obfuscated V0.u_2): uptime a,
// position on screen b, down c.
package V0;

public final class u_2 {
    public final long a;
    public final long b;
    public final boolean c;

    public u_2(long uptime, long positionOnScreen, boolean down) {
        a = uptime;
        b = positionOnScreen;
        c = down;
    }
}
