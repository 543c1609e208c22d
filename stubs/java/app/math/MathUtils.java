// Stand-in for kotlin.ranges.RangesKt (invented name app.math.MathUtils): alias of W2.K_2.
package app.math;

public class MathUtils extends W2.K_2 {
}
