// Stand-in for kotlin.sequences.ConstrainedOnceSequence (obfuscated name r4.a_2): hands on to it.
package r4;

import java.util.Iterator;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

public class a_2 implements sequences.ElementSequence {
    private final ConstrainedOnceSequence delegate;

    public a_2(Sequence source) {
        this.delegate = new ConstrainedOnceSequence(source);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
