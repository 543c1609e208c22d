// Stand-in for kotlin.sequences.Sequence (invented name sequences.ElementSequence): the Sequence type as the code names it.
package sequences;

public interface ElementSequence extends kotlin.sequences.Sequence {
}
