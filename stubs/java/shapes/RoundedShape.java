// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the invented name shapes.RoundedShape: a type
// that g0.d_2 implements.
package shapes;

public interface RoundedShape extends J0.N_2 {
}
