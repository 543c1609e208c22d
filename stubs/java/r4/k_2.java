// Stand-in for kotlin.sequences.SequencesKt (obfuscated name r4.k_2): constrainOnce, mapNotNull, take, toList; hands on to SequencesKt.
package r4;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public class k_2 {
    /** constrainOnce(); the result is an r4.a_2. */
    public static Sequence c(Sequence sequence) {
        return sequence instanceof a_2 ? sequence : new a_2(sequence);
    }

    /** mapNotNull(transform). */
    public static Sequence f(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    /** take(n). */
    public static Sequence take(Sequence sequence, int n) {
        return SequencesKt.take(sequence, n);
    }

    /** toList(). */
    public static List h(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
