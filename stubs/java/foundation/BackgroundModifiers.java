// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under the alias name
// foundation.BackgroundModifiers: apply is Modifier.windowInsetsPadding, handed on to b0.c0_2.
package foundation;

public final class BackgroundModifiers {
    public static C0.Chain apply(Object modifier, Object insets) {
        return b0.c0_2.a(modifier, insets);
    }
}
