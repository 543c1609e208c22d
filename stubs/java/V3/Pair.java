// Stand-in for kotlin.Pair (invented alias V3.Pair): a thin subclass of V3.g_2.
package V3;

public class Pair extends V3.g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
