/*
 * Draws a captured string in one of two layouts chosen by variant. Variant 0 draws the text with
 * CropPreview.grayColor and a modifier built from 12. Every other value emits a box node through
 * the composer and draws the text inside it with a fixed color. Both branches call composer.P()
 * instead of drawing when the low two bits of the change flags equal 2 and composer.B() is true.
 */
package app.jobs;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import kotlin.jvm.internal.Intrinsics;

public final class TextLabel implements j4.e_2 {
    public final int variant;
    
    public TextLabel(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }
    public final String text;


    @Override
    public Object j(Object object, Object object1) {
        // Only variant 0 has a case, and it returns from inside it, so any other value reaches the
        // box branch below.
        switch (variant) {
            case 0:
                int $changed = ((Number) object1).intValue();
                q0.o_2 composer = (q0.o_2) object;
                if ((($changed & 3) == 2 && composer.B())) {
                    composer.P();
                } else {
                    B1_2.b(this.text, androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 12), CropPreview.grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(D1_2.a)).l, composer, 432, 0, 65528);
                }
                return V3.o_2.a;
        }
        int $changed = ((Number) object1).intValue();
        q0.o_2 composer = (q0.o_2) object;
        if ((($changed & 3) == 2 && composer.B())) {
            composer.P();
        } else {
            // Emit a box layout node by hand and place the text inside it.
            C0.g_2 alignment = C0.b_2.N;
            C0.l_2 modifier = C0.l_2.a;
            Z0.F_2 measurePolicy = b0.o_2.e(alignment, false);
            int compoundKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(modifier, composer);
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            // When composer.O is set, a new node is made from nodeFactory; otherwise h0 is called
            // instead.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setCompositeKeyHash = b1.i.f;
            // The compound key hash is written when O is set or when the stored value differs from
            // the current one.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compoundKeyHash)) {
                A.e_2.t(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            q0.d_2.U(b1.i.c, materializedModifier, composer);
            B1_2.b(this.text, null, J0.J_2.d(4278221416L), 0L, null, p1.k_2.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(D1_2.a)).o, composer, 196992, 0, 65498);
            composer.p(true);
        }
        return V3.o_2.a;
    }
}
