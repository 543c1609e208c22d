// Stand-in for com.google.common.collect.AbstractMapBasedMultimap (Guava; obfuscated name V2.q_2): the
// multimap's total value count, which its key view lowers when a key is removed through it.
package V2;

public abstract class q_2 {
    public int totalSize;
}
