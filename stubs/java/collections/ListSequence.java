// Stand-in for Iterable.asSequence() (invented name collections.ListSequence): alias of W3.l_2.
package collections;

public class ListSequence extends W3.l_2 {
    public ListSequence(int kind, Object source) {
        super(kind, source);
    }
}
