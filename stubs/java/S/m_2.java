// Stand-in for androidx.collection.LongSparseArray (obfuscated S.m_2): sorted keys K, values L,
// size M; b is put, c is remove (leaves the DELETED marker S.n_2.a, as androidx does).
package S;

import java.util.Arrays;

public final class m_2 {
    public long[] K;
    public Object[] L;
    public int M;

    public m_2(int capacity) {
        K = new long[Math.max(capacity, 1)];
        L = new Object[Math.max(capacity, 1)];
    }

    /** The default capacity (10), as LongSparseArray() gives. */
    public m_2(Object unused) {
        this(10);
    }

    public void b(long key, Object value) {
        int slot = T.a_2.b(K, M, key);
        if (slot >= 0) {
            L[slot] = value;
            return;
        }
        slot = ~slot;
        if (M == K.length) {
            K = Arrays.copyOf(K, M * 2);
            L = Arrays.copyOf(L, M * 2);
        }
        System.arraycopy(K, slot, K, slot + 1, M - slot);
        System.arraycopy(L, slot, L, slot + 1, M - slot);
        K[slot] = key;
        L[slot] = value;
        M++;
    }

    public void c(long key) {
        int slot = T.a_2.b(K, M, key);
        if (slot >= 0) {
            L[slot] = n_2.a;
        }
    }
}
