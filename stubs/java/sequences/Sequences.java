// Stand-in for kotlin.sequences.SequencesKt (invented name sequences.Sequences): alias of r4.k_2.
package sequences;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public class Sequences extends r4.k_2 {
    public static Sequence map(Sequence sequence, Function1 transform) {
        return f(sequence, transform);
    }

    public static List toList(Sequence sequence) {
        return h(sequence);
    }
}
