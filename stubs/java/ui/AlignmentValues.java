// Stand-in for androidx.compose.ui.Alignment.Companion under the alias name ui.AlignmentValues: the same
// values as C0.b_2 under the names the code uses.
package ui;

import C0.BiasAlignment;
import C0.b_2;

public final class AlignmentValues {
    public static final BiasAlignment start = b_2.U, centerVertically = b_2.T, topStart = b_2.J;
}
