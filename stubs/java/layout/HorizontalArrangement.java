// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the alias name layout.HorizontalArrangement (an interface extending b0.b_2; b0.g_2 implements it); currentInsets is
// the merged WindowInsetsHolder.current().
package layout;

public interface HorizontalArrangement extends b0.b_2 {
    /** The merged WindowInsetsHolder.current(). */
    static b0.a0_2 currentInsets(Object composer) {
        return b0.a0_2.current();
    }
}
