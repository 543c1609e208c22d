// Stand-in for com.google.common.collect.Hashing (Guava; obfuscated name V2.m6): a is smearedHash(key), the
// key's hash code (0 for null) smeared as Guava does (its smear is not public, so the two lines are here).
package V2;

public final class m6 {
    public static int a(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
