// Stand-in for kotlin.sequences.FilteringSequence (obfuscated name r4.g_2): keeps items whose predicate result equals sendWhen; hands on to it.
package r4;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;

public class g_2 implements sequences.ElementSequence {
    private final FilteringSequence delegate;

    public g_2(Sequence source, boolean sendWhen, Function1 predicate) {
        this.delegate = new FilteringSequence(source, sendWhen, predicate);
    }

    @Override
    public Iterator iterator() {
        return delegate.iterator();
    }
}
