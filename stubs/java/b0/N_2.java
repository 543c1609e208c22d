// Stand-in for androidx.compose.foundation.layout.PaddingValues (b0.N_2; b0.M_2 implements it).
package b0;

public interface N_2 {
}
