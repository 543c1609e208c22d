/*
 * Draws a one-line count label for the pose preview. In crop mode it shows the selected point
 * count from the state holder against the total point count; otherwise it shows the point count
 * against the camera count.
 */
package app.jobs;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;

public final class SelectionLabel implements j4.e_2 {
    public final boolean $crop;
    public final PoseSet $preview;
    public final q0.U_2 $pointCountState;

    public SelectionLabel(final boolean $crop, final PoseSet $preview, final q0.U_2 $pointCountState) {
        this.$crop = $crop;
        this.$preview = $preview;
        this.$pointCountState = $pointCountState;
    }

    @Override
    public final Object j(final Object p1, final Object p2) {
        final q0.o_2 composer = (q0.o_2)p1;
        // When the low two bits of the second argument equal 2 and composer.B() is true, it calls
        // composer.P() and draws nothing.
        if (((((Number)p2).intValue() & 3) == 2 && composer.B())) {
            composer.P();
        } else {
            B1_2.b(this.$crop ? ("\u88c1\u526a " + ((Number)this.$pointCountState.getValue()).intValue() + " \u70b9 / " + this.$preview.points.size() + " \u70b9") : ("\u7ed8\u5236 " + this.$preview.points.size() + " \u70b9 / " + this.$preview.cameras.size() + " \u4f4d\u59ff"), androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 10, 6), J0.u_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((C1_2)composer.k(D1_2.a)).n, composer, 432, 0, 65528);
        }
        return V3.o_2.a;
    }
}
