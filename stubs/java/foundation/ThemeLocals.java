// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.current() under the alias name
// foundation.ThemeLocals: hands on to b0.a0_2.
package foundation;

public final class ThemeLocals {
    public static b0.a0_2 current(Object composer) {
        return b0.a0_2.current();
    }
}
