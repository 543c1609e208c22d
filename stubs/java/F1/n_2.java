// Stand-in for androidx.core.content.res.ResourcesCompat's statics (obfuscated F1.n_2): the per-thread
// TypedValue a, the ColorStateList cache b and its lock c.
package F1;

import java.util.WeakHashMap;

public final class n_2 {
    public static final ThreadLocal a = new ThreadLocal();
    public static final WeakHashMap b = new WeakHashMap(0);
    public static final Object c = new Object();

    private n_2() {
    }
}
