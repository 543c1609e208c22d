// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name k4.g_2): equality, hash and text are a real FunctionReferenceImpl's.
package k4;

/**
 * Not a subclass of the real one: that one implements the raw FunctionBase, which javac will not
 * combine with the typed function interfaces (j4.a_2 ...) that subclasses implement.
 */
public abstract class g_2 implements java.io.Serializable {
    private final kotlin.jvm.internal.FunctionReferenceImpl reference;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        reference = new kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && reference.equals(((g_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
