// Stand-in for androidx.compose.foundation.layout.Arrangement (b0.j_2): a Start, c Top, d SpaceAround,
// e SpaceBetween, b End, f Center.
package b0;

public final class j_2 {
    public static final g_2 a = new g_2("Start", 0), b = new g_2("End", 0), c = new g_2("Top", 0),
            d = new g_2("SpaceAround", 0), e = new g_2("SpaceBetween", 0), f = new g_2("Center", 0);
}
