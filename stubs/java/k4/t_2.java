// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (obfuscated name k4.t_2): a captured mutable reference, field element is J.
package k4;

public final class t_2 {
    public Object J;

    public t_2() {
    }

    /** The int argument some callers pass carries no meaning for the reference; it starts empty. */
    public t_2(int unused) {
    }
}
