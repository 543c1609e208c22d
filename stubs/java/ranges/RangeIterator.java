// Stand-in for kotlin.ranges.IntProgressionIterator (invented name ranges.RangeIterator): alias; the object is always a p4.c_2.
package ranges;

public abstract class RangeIterator extends iterators.RangeIterator {
}
