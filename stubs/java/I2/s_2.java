// Stand-in for Play services' Preconditions / Objects helpers (obfuscated I2.s_2): e is checkNotNull,
// h is Objects.equal.
package I2;

public final class s_2 {
    public static Object e(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean h(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
