// Stand-in for kotlin.io.FileTreeWalk's iterator (obfuscated name h4.g_2): walks an h4.i.
package h4;

import java.util.Iterator;

public class g_2 extends W3.b_2 {
    private final Iterator delegate;

    public g_2(i walk) {
        this.delegate = walk.iterator();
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
