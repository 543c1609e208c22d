// Stand-in for kotlin.Pair (invented name tuples.KeyValue): alias of V3.g_2.
package tuples;

public class KeyValue extends V3.g_2 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
