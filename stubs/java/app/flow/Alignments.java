// Stand-in for androidx.compose.ui.Alignment.Companion under the alias name app.flow.Alignments: the same
// values as C0.b_2 under the names the code uses.
package app.flow;

import C0.BiasAlignment;
import C0.b_2;

public final class Alignments {
    public static final BiasAlignment topStart = b_2.J, topCenter = b_2.K, topEnd = b_2.L, boxAlignment = b_2.J,
            TOP_START = b_2.J, TOP_CENTER = b_2.K, BOTTOM_CENTER = b_2.Q, BOX_CONTENT = b_2.N,
            OVERLAY_ANCHOR = b_2.R, CENTER_HORIZONTALLY = b_2.V, COLUMN_HORIZONTAL = b_2.V, ROW_VERTICAL = b_2.T;
}
