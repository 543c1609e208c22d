// Stand-in for kotlin.sequences.SequencesKt (invented name r4.LineSplitter): alias of r4.k_2 (wrap = constrainOnce, transform = map).
package r4;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class LineSplitter extends k_2 {
    public static Sequence wrap(Sequence sequence) {
        return c(sequence);
    }

    public static Sequence transform(Sequence sequence, Function1 transform) {
        return f(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        return h(sequence);
    }
}
