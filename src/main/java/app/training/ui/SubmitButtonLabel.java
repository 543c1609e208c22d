/*
 * Draws the contents of the submit control: an indicator from d1.b while submitting or running,
 * then a text label chosen from the three flags and the mode.
 */
package app.training.ui;

import app.geometry.B1_2;
import app.geometry.d1;
import app.geometry.x_2;
import app.geometry.z_2;

public final class SubmitButtonLabel implements j4.f_2 {
    public final boolean submitting;
    public final boolean running;
    public final boolean done;
    public final TrainingMode mode;

    public SubmitButtonLabel(boolean submitting, boolean running, boolean done, TrainingMode mode) {
        this.submitting = submitting;
        this.running = running;
        this.done = done;
        this.mode = mode;
    }

    @Override
    public final Object i(Object rowScope, Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 17) != 16 || !composer.B()) {
            // The group surrounds the optional indicator and is closed right after by
            // composer.p(false), whether or not the indicator was drawn.
            composer.U(-1251822126);
            // Show a progress indicator while a request or task is in flight.
            if (this.submitting || this.running) {
                d1.b(androidx.compose.foundation.layout.a_2.j(C0.l_2.a, 0.0F, 0.0F, 8, 0.0F, 11), ((x_2) composer.k(z_2.a)).b, 2, 0L, 0, composer, 390, 24);
            }
            composer.p(false);
            // Precedence runs submitting, then running, then done. Only when all three are false
            // does mode pick between the two start labels. For example, running=true with
            // done=true still shows the running label.
            String label = this.submitting ? "\u63d0\u4ea4\u8bad\u7ec3\u4e2d" : this.running ? "\u4efb\u52a1\u6267\u884c\u4e2d" : this.done ? "\u6267\u884c\u5b8c\u6210" : this.mode == TrainingMode.Pose ? "\u5f00\u59cb\u7a7a\u4e09" : "\u5f00\u59cb\u8bad\u7ec3";
            B1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
