// Stand-in for kotlin.Pair (invented name app.util.NamedPair): alias of V3.g_2.
package app.util;

public class NamedPair extends V3.g_2 {
    public NamedPair(Object first, Object second) {
        super(first, second);
    }
}
