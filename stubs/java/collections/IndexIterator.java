// Stand-in for kotlin.collections.IntIterator (invented name collections.IndexIterator): the real IntIterator; base of W3.x_2 and the range iterators.
package collections;

public abstract class IndexIterator extends kotlin.collections.IntIterator {
}
