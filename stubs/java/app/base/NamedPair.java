// Stand-in for kotlin.Pair (invented alias app.base.NamedPair): a thin subclass of V3.g_2.
package app.base;

public class NamedPair extends V3.g_2 {
    public NamedPair(Object first, Object second) {
        super(first, second);
    }
}
