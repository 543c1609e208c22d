// Stand-in for the filterNotNull predicate of kotlin.sequences (obfuscated name r4.n_2): L is { it == null }.
package r4;

public final class n_2 implements j4.c_2 {
    public static final n_2 L = new n_2();

    @Override
    public Object k(Object item) {
        return item == null;
    }
}
