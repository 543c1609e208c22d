// Stand-in for kotlin.ranges.IntProgressionIterator (obfuscated name p4.c_2): hasNext is the field L (mirrored in field hasNext of the ranges/iterators.RangeIterator aliases), nextInt is a() (W3.x_2).
package p4;

import java.util.NoSuchElementException;

public final class c_2 extends ranges.RangeIterator {
    private final int step;
    private final int finalElement;
    public boolean L;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.L = step > 0 ? first <= last : first >= last;
        this.next = L ? first : last;
        this.hasNext = L;
    }

    @Override
    public boolean hasNext() {
        return L;
    }

    @Override
    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!L) {
                throw new NoSuchElementException();
            }
            L = hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
