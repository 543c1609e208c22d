// Stand-in for androidx.compose.foundation.lazy.grid's default item span (d0.g_2): L is the one-cell span
// (spans only measure, so nothing visible).
package d0;

public final class g_2 {
    public static final g_2 L = new g_2();
}
