// Stand-in for the shaded Guava UnmodifiableIterator of ML Kit (obfuscated U2.m_2): an iterator whose
// remove throws; kind is the merged class's role and is only kept.
package U2;

import java.util.Iterator;

public abstract class m_2 implements Iterator {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
