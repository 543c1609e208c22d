// Stand-in for kotlin.math.MathKt (invented name numeric.Rounding): alias of m4.a_2.
package numeric;

public class Rounding extends m4.a_2 {
}
