// Stand-in for kotlin.ranges.RangesKt (invented name ranges.MathUtils): alias of W2.K_2.
package ranges;

public class MathUtils extends W2.K_2 {
}
