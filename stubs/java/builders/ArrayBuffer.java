// Stand-in for kotlin.collections.builders.ListBuilder (invented name builders.ArrayBuffer): alias of X3.b_2.
package builders;

public class ArrayBuffer extends X3.b_2 {
    public static final ArrayBuffer EMPTY = X3.b_2.EMPTY;

    public ArrayBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
