// Stand-in for a Compose text cache entry (obfuscated U.N_2): the key and the value it holds.
package U;

public final class N_2 {
    public final S_2 a;
    public final Object b;

    public N_2(S_2 key, Object value) {
        a = key;
        b = value;
    }
}
