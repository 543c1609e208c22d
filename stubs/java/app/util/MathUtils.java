// Stand-in for kotlin.ranges.RangesKt (invented name app.util.MathUtils): alias of W2.K_2.
package app.util;

public class MathUtils extends W2.K_2 {
}
