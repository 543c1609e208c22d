/*
 * Wraps one call to ConditionalRunnerKt.runConditionally as a suspend block over a
 * PointerInputScope, carrying the export flag and the four state holders captured from the pose
 * canvas. f copies those captures into a fresh instance and keeps the received scope in L$0. j
 * does that and starts l with the unit value. l passes everything on, and on resumption only
 * checks the result and returns.
 */
package app.jobs;

import V2.q6;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The pose canvas's pointerInput block: unless the crop selection is being exported (the overlay
 * then takes the touches), drags turn yaw/pitch and pinches change scale/offset, through
 * runConditionally.
 */
public final class PreviewGestureInput extends c4.j_2 implements j4.e_2 {
    public final boolean $exportCroppedSelection;
    public final q0.U_2 $yawState;
    public final q0.U_2 $pitchState;
    public final q0.U_2 $scaleState;
    public final q0.U_2 $offsetState;
    public Object L$0;
    public int label;

    public PreviewGestureInput(boolean exportCroppedSelection, q0.U_2 yawState, q0.U_2 pitchState, q0.U_2 scaleState,
            q0.U_2 offsetState, a4.d_2 continuation) {
        super(2, continuation);
        this.$exportCroppedSelection = exportCroppedSelection;
        this.$yawState = yawState;
        this.$pitchState = pitchState;
        this.$scaleState = scaleState;
        this.$offsetState = offsetState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 completion, Object value) {
        PreviewGestureInput input = new PreviewGestureInput(this.$exportCroppedSelection, this.$yawState, this.$pitchState,
                this.$scaleState, this.$offsetState, completion);
        // L$0 is where l later reads the PointerInputScope, so f must run before l on any
        // instance.
        input.L$0 = value;
        return input;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((PreviewGestureInput) this.f((a4.d_2) p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            q6.b(value);
            PointerInputScope scope = (PointerInputScope) this.L$0;
            // label becomes 1 before the call, so if runConditionally suspends, the resumed l
            // takes the other branch instead of starting the gestures a second time.
            this.label = 1;
            if (ConditionalRunnerKt.runConditionally(scope, this.$exportCroppedSelection, this.$yawState, this.$pitchState,
                    this.$scaleState, this.$offsetState, this) == suspended) {
                return suspended;
            }
        } else {
            q6.b(value);
        }
        return V3.o_2.a;
    }
}
