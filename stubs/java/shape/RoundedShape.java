// Stand-in for androidx.compose.foundation.shape.RoundedCornerShape under the invented name shape.RoundedShape: a type
// that g0.d_2 implements.
package shape;

public interface RoundedShape extends J0.N_2 {
}
