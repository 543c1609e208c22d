// Stand-in for androidx.collection's DELETED marker of LongSparseArray (obfuscated S.n_2.a).
package S;

public final class n_2 {
    public static final Object a = new Object();

    private n_2() {
    }
}
