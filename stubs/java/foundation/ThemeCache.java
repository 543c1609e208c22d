// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder's per-view cache under the alias name
// foundation.ThemeCache (b0.a0_2.v).
package foundation;

public final class ThemeCache {
    public static final java.util.WeakHashMap instances = b0.a0_2.v;
}
