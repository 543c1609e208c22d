/*
 * Runs a one-shot job that hands six captured values to a new CheckUpdateJob launched through
 * t4.w.p. f builds a fresh copy bound to a new continuation, invoke runs l on that copy with Unit,
 * and l checks the incoming result before launching anything.
 */
package app.capture;

import app.core.ResultUtil;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CropSyncEffect extends c4.j_2 implements j4.Function2 {
    public final y4.d_2 scope;
    public final q0.U_2 loadingState;
    public final q0.U_2 errorState;
    public final Context context;
    public final q0.U_2 updateInfoState;
    public final q0.U_2 changelogState;

    public CropSyncEffect(y4.d_2 scope, q0.U_2 loadingState, q0.U_2 errorState, Context context, q0.U_2 updateInfoState, q0.U_2 changelogState, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.context = context;
        this.updateInfoState = updateInfoState;
        this.changelogState = changelogState;
    }

    /**
     * Ignores scopeArg and reuses this.scope, so every copy launches into the same scope.
     */
    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scopeArg) {
        y4.d_2 scope = this.scope;
        q0.U_2 errorState = this.errorState;
        Context context = this.context;
        return new CropSyncEffect(scope, this.loadingState, errorState, context, this.updateInfoState, this.changelogState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs l on the fresh copy rather than on this one, and returns Unit whatever l returns.
        CropSyncEffect crop = (CropSyncEffect) f((a4.d_2) continuation, (t4.v_2) scope);
        Unit unit = Unit.INSTANCE;
        crop.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        // Runs first, so a failed result throws before any job is launched.
        ResultUtil.throwIfFailed(result);
        n0.x_2 theme = MediaCaptureScreen.colorScheme;
        // The arguments arrive under these field names, but TrainingScreen fills them with
        // checkingState, statusMessageState, updateInfoState and expandedSectionState.
        t4.w.p(this.scope, null, 0, new CheckUpdateJob(this.loadingState, this.errorState, false, this.context, this.updateInfoState, this.changelogState, null), 3);
        return Unit.INSTANCE;
    }
}
