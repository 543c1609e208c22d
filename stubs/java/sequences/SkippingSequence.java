// Stand-in for kotlin.sequences.DropSequence / TakeSequence (invented name sequences.SkippingSequence): kind 0 drops count items, kind 1 takes count items; hands on to SequencesKt.
package sequences;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class SkippingSequence implements SkippableSequence {
    private final Sequence source;
    private final int count;
    private final int kind;

    public SkippingSequence(Sequence source, int count, int kind) {
        this.source = source;
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return (kind == 0 ? SequencesKt.drop(source, count) : SequencesKt.take(source, count)).iterator();
    }

    @Override
    public ElementSequence skip(int n) {
        return kind == 0 ? new SkippingSequence(source, count + n, 0) : new SkippingSequence(this, n, 0);
    }
}
