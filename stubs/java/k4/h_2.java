// Stand-in for kotlin.jvm.internal.FunctionReference (obfuscated name k4.h_2): only its class literal is named, as a function reference's owner.
package k4;

public abstract class h_2 extends kotlin.jvm.internal.FunctionReference {
    public h_2(int arity) {
        super(arity);
    }
}
