// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (b0.b_2; b0.g_2 implements it).
// The merged static e(composer) is WindowInsetsHolder.current(): the window insets of the host.
package b0;

public interface b_2 {
    static a0_2 e(Object composer) {
        return a0_2.current();
    }
}
