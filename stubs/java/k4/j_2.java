// Stand-in for kotlin.jvm.internal.Lambda (obfuscated name k4.j_2): a thin subclass of the real one, built with its arity.
package k4;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
