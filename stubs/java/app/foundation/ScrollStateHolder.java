// Stand-in for androidx.compose.foundation.ScrollState under the alias name app.foundation.ScrollStateHolder:
// the scroll position in pixels (nothing scrolls under the host); SAVER saves and restores it.
package app.foundation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollStateHolder {
    public static final b1.W_2 SAVER = new b1.W_2((Function2) (scope, state) -> ((ScrollStateHolder) state).value, 28,
            (Function1) value -> new ScrollStateHolder((Integer) value));
    public int value;

    public ScrollStateHolder(int initial) {
        value = initial;
    }
}
