// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder (b0.a0_2): v is its per-view cache;
// e and f (also under the names systemBars and insets) are the system bar insets, none under the host.
package b0;

import java.util.WeakHashMap;

public final class a0_2 {
    public static final WeakHashMap v = new WeakHashMap();
    private static final a0_2 current = new a0_2();
    public final A_2 e = new A_2(0, 0, 0, 0), f = e, systemBars = e, insets = e;

    public static a0_2 current() {
        return current;
    }
}
