/*
 * Runs one of three launch actions, chosen by kind, when c is called. Each action first sets
 * launchedState true through MediaCaptureScreen.setFlag, then passes an argument to launcher.a and
 * returns Unit.
 */
package app.capture;

import app.core.PickRequestFactory;

import V3.Unit;

public final class ResultCallback implements j4.a_2 {

    public final int kind;

    public final d.h_2 launcher;

    public final q0.U_2 launchedState;

    public ResultCallback(d.h_2 launcher, q0.U_2 launchedState, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.launchedState = launchedState;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            // Kinds 0 and 1 run identical code and build a new request from PickRequestFactory on
            // every call.
            case 0: {
                MediaCaptureScreen.setFlag(this.launchedState, true);
                f.g_2 request = PickRequestFactory.create();
                this.launcher.a(request);
                return Unit.INSTANCE;
            }
            case 1: {
                MediaCaptureScreen.setFlag(this.launchedState, true);
                f.g_2 request = PickRequestFactory.create();
                this.launcher.a(request);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 or 1 lands here and passes null instead of a request.
            default:
                MediaCaptureScreen.setFlag(this.launchedState, true);
                this.launcher.a(null);
                return Unit.INSTANCE;
        }
    }
}
