// Stand-in for the Compose Updater.set(compositeKeyHash) outline (invented name app.util.hash.ComposeNodeHelpers):
// hands on to A.e_2.t, which remembers the hash and sets it on the node being emitted.
package app.util.hash;

public final class ComposeNodeHelpers {
    public static void setCompositeKeyHash(int hash, Object composer, int value, Object setter) {
        A.e_2.t(hash, composer, value, setter);
    }
}
