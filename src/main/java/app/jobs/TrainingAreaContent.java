/*
 * Emits one of two small items chosen by kind: 0 gives a text of "-" or "+", and any other kind
 * gives the image from J7.a with a tint; in both, negative picks the variant. Each branch first
 * tests obj2 and composer.B(), and calls composer.P() in place of the branch body when both pass.
 */
package app.jobs;

import V2.J7;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;

public final class TrainingAreaContent implements j4.e_2 {
    public final int kind;
    public final boolean negative;

    public TrainingAreaContent(int kind, boolean negative) {
        this.kind = kind;
        this.negative = negative;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                q0.o_2 composer = (q0.o_2) obj;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    // The test keeps only the low two bits of obj2, so 2 or 6 pass it while 3 or 0
                    // fail and the body always runs.
                    composer.P();
                } else {
                    String string = this.negative ? "-" : "+";
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 10, 4);
                    k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).h;
                    B1_2.b(string, paddedModifier, J0.J_2.d(4282864743L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 432, 0, 65528);
                }
                return V3.o_2.a;
            }
            default: {
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    O0.b_2 painter = J7.a(2131165299, composer);
                    // negative true gives J0.u_2.c; false gives the value from
                    // J0.J_2.c(1728053247).
                    long tint = this.negative ? J0.u_2.c : J0.J_2.c(1728053247);
                    n0.b0_2.a(painter, "裁剪训练区域",
                            androidx.compose.foundation.layout.c_2.f(C0.l_2.a, 23), tint, composer, 432);
                }
                return V3.o_2.a;
            }
        }
    }
}
