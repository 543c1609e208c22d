// Stand-in for com.google.common.collect.Sets.ImprovedAbstractSet (Guava; obfuscated name V2.M_2): the base of
// Guava's set views, an AbstractSet.
package V2;

public abstract class M_2 extends java.util.AbstractSet {
}
