// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under the alias name
// layout.InsetsHolder: its per-view cache (b0.a0_2.v).
package layout;

public final class InsetsHolder {
    public static final java.util.WeakHashMap INSTANCES = b0.a0_2.v, viewMap = b0.a0_2.v;
}
