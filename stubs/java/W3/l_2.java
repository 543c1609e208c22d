// Stand-in for the kotlin asSequence()/lineSequence() sequences (obfuscated name W3.l_2), chosen by kind: 0 an array, 1 an Iterable, 2 the lines of a BufferedReader; hands on to ArraysKt/CollectionsKt/TextStreamsKt.
package W3;

import java.io.BufferedReader;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;

public class l_2 implements sequences.ElementSequence {
    private final int kind;
    private final Object source;

    public l_2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                return ArraysKt.asSequence((Object[]) source).iterator();
            case 1:
                return CollectionsKt.asSequence((Iterable) source).iterator();
            default:
                return TextStreamsKt.lineSequence((BufferedReader) source).iterator();
        }
    }
}
