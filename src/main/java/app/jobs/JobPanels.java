package app.jobs;

/**
 * Small composables of the job screens whose restart lambda is DispatchLambda: Label (mode 1) shows
 * a section label, ActionButton (mode 2) is the round "+" button that starts a new job.
 */
public abstract class JobPanels {
    public static final void Label(String label, q0.o_2 composer, int changed) {
        composer.W(-1322497286);
        int dirty = (changed & 6) == 0 ? (composer.f(label) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            k1.H_2 style = ((app.geometry.C1_2) composer.k(app.geometry.D1_2.a)).h;
            app.geometry.B1_2.b(label, null, 0L, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, dirty & 14 | 196608, 0, 65502);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(label, changed, 1);
        }
    }

    public static final void ActionButton(j4.a_2 onClick, q0.o_2 composer, int changed) {
        composer.W(1745318911);
        int dirty = (changed & 6) == 0 ? (composer.h(onClick) ? 4 : 2) | changed : changed;
        if ((dirty & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            // The "+" text of TextBlockComposable entry 25.
            n0.f0_2.e(onClick, null, false, null, null, ShareTabLambdas.tabLambda01, composer, dirty & 14 | 196608, 30);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(onClick, changed, 2);
        }
    }
}
