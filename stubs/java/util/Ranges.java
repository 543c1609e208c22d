// Stand-in for kotlin.ranges.RangesKt (invented name util.Ranges): alias of W2.K_2.
package util;

public class Ranges extends W2.K_2 {
}
