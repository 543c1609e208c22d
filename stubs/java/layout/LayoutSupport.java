// Stand-in for androidx.compose.foundation.layout.Arrangement under the alias name layout.LayoutSupport (an interface extending b0.b_2, b0.d_2; b0.g_2 implements it); insets is the merged
// WindowInsetsHolder.current().
package layout;

public interface LayoutSupport extends b0.b_2, b0.d_2 {
    static b0.a0_2 insets(Object composer) {
        return b0.a0_2.current();
    }
}
