// Stand-in for kotlin.ranges.IntRange (obfuscated name p4.b_2): a real IntProgression with step 1 whose iterator is a p4.c_2.
package p4;

public class b_2 extends kotlin.ranges.IntProgression {
    public b_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public c_2 iterator() {
        return new c_2(getFirst(), getLast(), getStep());
    }
}
