// Stand-in for androidx.compose.ui.Alignment.Companion (C0.b_2): the alignments the code uses, J TopStart,
// N Center, P BottomStart, Q BottomCenter, R BottomEnd, S Top, T CenterVertically, U Start,
// V CenterHorizontally.
package C0;

public final class b_2 {
    public static final BiasAlignment J = new BiasAlignment(-1, -1), K = new BiasAlignment(0, -1),
            L = new BiasAlignment(1, -1), M = new BiasAlignment(-1, 0), N = new BiasAlignment(0, 0),
            O = new BiasAlignment(1, 0), P = new BiasAlignment(-1, 1), Q = new BiasAlignment(0, 1),
            R = new BiasAlignment(1, 1), S = new BiasAlignment(0, -1), T = new BiasAlignment(0, 0),
            U = new BiasAlignment(-1, 0), V = new BiasAlignment(0, 0), W = new BiasAlignment(1, 0),
            X = new BiasAlignment(0, 1);
}
