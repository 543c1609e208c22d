// Stand-in for kotlin.jvm.internal.Ref.IntRef (obfuscated name k4.r_2): a captured mutable int (field J), also a k4.IntRef.
package k4;

public final class r_2 extends IntRef {
    public r_2() {
    }

    public r_2(int initial) {
        J = initial;
    }
}
