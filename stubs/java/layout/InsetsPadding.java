// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under the alias name
// layout.InsetsPadding: hands on to b0.c0_2.
package layout;

public final class InsetsPadding {
    public static C0.Chain windowInsetsPadding(Object modifier, Object insets) {
        return b0.c0_2.a(modifier, insets);
    }
}
