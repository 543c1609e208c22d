/*
 * Function object whose behavior depends on the kind given at construction. Kind 0 receives a
 * node, sets the owning group's d flag and calls c() on the group's f callback. Any other kind
 * receives a draw scope and draws the group's root scaled by the owner's k and l values.
 */
package P0;

import A.u0_2;

public final class C_2 extends k4.j_2 implements j4.c_2 {
    public final int K;
    public final D_2 L;

    public C_2(D_2 group, int kind) {
        super(1);
        K = kind;
        L = group;
    }

    @Override
    public final Object k(Object object) {
        switch (K) {
            case 0:
                {
                    B_2 node = (B_2) object;
                    D_2 owner = L;
                    // Set before c() runs, so code reached from that callback already sees the
                    // flag as true.
                    owner.d = true;
                    ((j4.a_2) owner.f).c();
                    return V3.o_2.a;
                }
            default:
                {
                    L0.d_2 drawScope = (L0.d_2) object;
                    D_2 owner = L;
                    c_2 root = owner.b;
                    float x = owner.k;
                    float y = owner.l;
                    C.e_2 context = drawScope.e0();
                    long previousSize = context.x();
                    context.l().h();
                    try {
                        ((u0_2) context.K).D(x, y, 0L);
                        root.a(drawScope);
                    } finally {
                        // Runs in finally so the saved canvas state and size are restored even
                        // when drawing the root throws.
                        context.l().b();
                        context.Q(previousSize);
                    }
                    return V3.o_2.a;
                }
        }
    }
}
