// Stand-in for the shaded Guava Hashing.smear of ML Kit (invented name app.core.HashSpreader): spreads a
// key's hash code over the bits (null hashes as 0).
package app.core;

public final class HashSpreader {
    public static int spread(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hash * 0xcc9e2d51, 15);
    }
}
