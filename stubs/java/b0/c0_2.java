// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt (b0.c0_2): a is
// Modifier.windowInsetsPadding(insets).
package b0;

public final class c0_2 {
    public static C0.Chain a(Object modifier, Object insets) {
        return C0.Element.on(modifier, "windowInsetsPadding", insets);
    }
}
