// Stand-in for kotlin.sequences.FilteringSequence's iterator (obfuscated name r4.f_2): iterates an r4.g_2.
package r4;

import java.util.Iterator;

public class f_2 implements Iterator {
    private final Iterator delegate;

    public f_2(g_2 sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
