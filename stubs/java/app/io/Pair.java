// Stand-in for kotlin.Pair (invented name app.io.Pair): alias of V3.g_2.
package app.io;

public class Pair extends V3.g_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
