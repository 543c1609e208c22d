// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt merged as a_2: a is
// Modifier.background(color, shape) (draws, nothing visible), e the defaulted Modifier.clickable(enabled,
// onClickLabel, role, onClick) with its mask last (bit 0 set: enabled defaults to true).
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    public static C0.Chain a(Object modifier, long color, Object shape) {
        return C0.Element.on(modifier, "background", color, shape);
    }

    public static C0.Chain e(Object modifier, boolean enabled, Object role, Function0 onClick, int mask) {
        return C0.Chain.of(modifier).h(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }
}
