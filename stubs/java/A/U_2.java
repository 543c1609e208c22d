// Stand-in for CameraX PreviewView's listener lambdas (obfuscated A.U_2): kind 4 is the
// transformation-info listener, kind 5 the surface-released callback; both carry their captures.
package A;

public final class U_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public U_2(Object owner, Object first, Object second, int kind) {
        this.a = owner;
        this.b = first;
        this.c = second;
        this.kind = kind;
    }
}
