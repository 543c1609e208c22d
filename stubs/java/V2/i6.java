// Stand-in for com.google.common.base.Objects (Guava; obfuscated name V2.i6): a is equal(a, b), handed on to Guava.
package V2;

public final class i6 {
    public static boolean a(Object first, Object second) {
        return com.google.common.base.Objects.equal(first, second);
    }
}
