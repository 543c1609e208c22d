// Stand-in for the backing map of com.google.common.collect.AbstractMapBasedMultimap (Guava; obfuscated name
// V2.w): a key -> value collection Map.
package V2;

public interface w extends java.util.Map {
}
