// Stand-in for kotlin.ranges.IntRange (invented name ranges.IntRange): alias of p4.b_2; every range made here is one of these.
package ranges;

public class IntRange extends p4.b_2 {
    public IntRange(int start, int endInclusive) {
        super(start, endInclusive);
    }
}
