package app.capture;

import app.core.ResultUtil;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body run by TrainingScreen. Each run hands a new CheckUpdateJob to t4.w.p and returns
 * Unit at once, without waiting for any result from that job.
 */
public final class CropSyncEffect extends c4.j_2 implements j4.Function2 {
    public final y4.d_2 scope;
    public final q0.U_2 cropState;
    public final q0.U_2 resultState;
    public final Context context;
    public final q0.U_2 errorState;
    public final q0.U_2 flagState;

    public CropSyncEffect(y4.d_2 coroutineScope, q0.U_2 mutableState, q0.U_2 mutableState2, Context context, q0.U_2 mutableState3, q0.U_2 mutableState4, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = coroutineScope;
        this.cropState = mutableState;
        this.resultState = mutableState2;
        this.context = context;
        this.errorState = mutableState3;
        this.flagState = mutableState4;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object obj) {
        y4.d_2 coroutineScope = this.scope;
        q0.U_2 mutableState = this.resultState;
        Context context = this.context;
        return new CropSyncEffect(coroutineScope, this.cropState, mutableState, context, this.errorState, this.flagState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CropSyncEffect crop = (CropSyncEffect) f((a4.d_2) obj2, (t4.v_2) obj);
        Unit unit = Unit.INSTANCE;
        crop.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        ResultUtil.throwIfFailed(obj);
        n0.x_2 theme = MediaCaptureScreen.colorScheme;
        // The arguments arrive under these field names, but TrainingScreen fills them with
        // runningState, statusState, stepState and metricsState.
        t4.w.p(this.scope, null, 0, new CheckUpdateJob(this.cropState, this.resultState, false, this.context, this.errorState, this.flagState, null), 3);
        return Unit.INSTANCE;
    }
}
