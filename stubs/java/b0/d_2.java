// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (b0.d_2; b0.g_2 implements it).
package b0;

public interface d_2 {
}
