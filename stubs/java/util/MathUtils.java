// Stand-in for kotlin.ranges.RangesKt (invented name util.MathUtils): alias of W2.K_2.
package util;

public class MathUtils extends W2.K_2 {
}
