// Stand-in for androidx.compose.material3.TextButton under the invented name material.ButtonComposables: button is n0.f0_2.h.
package material;

import kotlin.jvm.functions.Function0;

public final class ButtonComposables {
    public static void button(Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            runtime.Composer composer, int changed, int defaults) {
        n0.f0_2.h(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }
}
