/*
 * Paints a D_2 group built from a root node. The constructor creates observable state for the
 * size, starting at 0, and for a mirroring flag, starting false. It also gives the group an A0.C_2
 * callback bound to this object and keeps an integer state h. e() draws the group with the stored
 * alpha and filter, mirrored for right-to-left layouts when the flag is set, then copies h into k.
 * d() reports the size held in e.
 */
package P0;

import A.u0_2;

import q0.O_2;
import q0.Y_2;
import q0.b0_2;

public final class I_2 extends O0.b_2 {
    public J0.m_2 j;
    public final b0_2 e;
    public final b0_2 f;
    public final D_2 g;
    public final Y_2 h;
    public float i;
    public int k;

    public I_2(c_2 root) {
        I0.f_2 initialSize = new I0.f_2(0L);
        O_2 policy = O_2.O;
        e = q0.d_2.M(initialSize, policy);
        f = q0.d_2.M(Boolean.FALSE, policy);
        D_2 group = new D_2(root);
        group.f = new A0.C_2(2, this);
        g = group;
        h = q0.d_2.L(0);
        i = 1.0F;
        k = -1;
    }

    @Override
    public final void a(float value) {
        this.i = value;
    }

    @Override
    public final void b(J0.m_2 filter) {
        j = filter;
    }

    @Override
    public final long d() {
        return ((I0.f_2) e.getValue()).a;
    }

    @Override
    public final void e(b1.G_2 scope) {
        J0.m_2 filter = j;
        D_2 group = this.g;
        if (filter == null) {
            // Without a filter set through b(), the group's own g value is used.
            filter = (J0.m_2) group.g.getValue();
        }
        if ((Boolean) f.getValue() && scope.getLayoutDirection() == w1.k_2.Rtl) {
            L0.b_2 canvasScope = scope.J;
            long pivot = canvasScope.D();
            C.e_2 context = canvasScope.K;
            long previousSize = context.x();
            context.l().h();
            try {
                // Mirror horizontally for right-to-left layouts.
                ((u0_2) context.K).D(-1.0F, 1.0F, pivot);
                group.e(scope, i, filter);
            } finally {
                context.l().b();
                context.Q(previousSize);
            }
        } else {
            group.e(scope, i, filter);
        }
        // Read after drawing, so k holds the h value seen by the most recent e() call.
        k = h.g();
    }
}
