// Stand-in for kotlin.ranges.RangesKt (invented name math.MathUtils): alias of W2.K_2.
package math;

public class MathUtils extends W2.K_2 {
}
