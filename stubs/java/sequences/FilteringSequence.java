// Stand-in for kotlin.sequences.FilteringSequence (invented name sequences.FilteringSequence): alias of r4.g_2.
package sequences;

public class FilteringSequence extends r4.g_2 {
    public FilteringSequence(kotlin.sequences.Sequence source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
