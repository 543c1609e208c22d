/*
 * Shows one text built by h0.H_2.e from a builder with a fixed prefix, the point count and a fixed
 * suffix. The text uses field o of the C1_2 read through composer.k(D1_2.a).
 */
package app.jobs;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;

public final class CropPointHint implements j4.e_2 {
    public final int pointCount;

    public CropPointHint(int pointCount) {
        this.pointCount = pointCount;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // A new builder is made on each call that passes the flag check, so the text is
            // rebuilt from the current pointCount every time.
            StringBuilder sb = new StringBuilder("\u62D6\u62FD\u5706\u70B9\u88C1\u526A \u00B7 ");
            int count = this.pointCount;
            String string = h0.H_2.e(sb, count, " \u70B9");
            B1_2.b(string, androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 10, 6), J0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2) composer.k(D1_2.a)).o, composer, 432, 0, 65528);
        }
        return V3.o_2.a;
    }
}
