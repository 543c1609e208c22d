// Stand-in for kotlin.sequences.DropTakeSequence (invented name sequences.SkippableSequence): a sequence that can drop its first n items itself.
package sequences;

public interface SkippableSequence extends ElementSequence {
    ElementSequence skip(int n);
}
