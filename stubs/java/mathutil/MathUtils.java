// Stand-in for kotlin.ranges.RangesKt (invented name mathutil.MathUtils): alias of W2.K_2.
package mathutil;

public class MathUtils extends W2.K_2 {
}
