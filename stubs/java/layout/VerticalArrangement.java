// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical under the alias name layout.VerticalArrangement (an interface extending b0.d_2; b0.g_2 implements it).
package layout;

public interface VerticalArrangement extends b0.d_2 {
}
