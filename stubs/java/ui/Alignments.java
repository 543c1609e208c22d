// Stand-in for androidx.compose.ui.Alignment.Companion under the alias name ui.Alignments: the same values
// as C0.b_2 under the names the code uses.
package ui;

import C0.BiasAlignment;
import C0.b_2;

public final class Alignments {
    public static final BiasAlignment CENTER = b_2.N, CENTER_START = b_2.M, CENTER_VERTICALLY = b_2.T, TOP = b_2.S,
            START = b_2.U, END = b_2.W;
}
