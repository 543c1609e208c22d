// Stand-in for kotlin.ranges.IntProgressionIterator (invented name iterators.RangeIterator): field hasNext; the object is always a p4.c_2.
package iterators;

public abstract class RangeIterator extends W3.x_2 {
    public boolean hasNext;
}
