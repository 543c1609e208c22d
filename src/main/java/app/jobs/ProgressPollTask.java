/*
 * A suspend block that publishes frame counts for one run. Each pass counts frames from the
 * handle's reportJsonPath and writes the number into frameCount. It then either stops or waits and
 * repeats. f and j start a fresh copy with the same three captures.
 */
package app.jobs;

import V2.q6;

import app.core.ImportFrameCounter;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Recounts the imported frames from the run's report every second until the run completes, and
 * publishes the count to the frame count state. Without a run it stops at once.
 */
public final class ProgressPollTask extends c4.j_2 implements j4.e_2 {
    public final TrainingRunHandle $runHandle;
    public final TrainingRunSnapshot $progressState;
    public final runtime.MutableState $frameCount;
    public int label;

    public ProgressPollTask(TrainingRunHandle runHandle, TrainingRunSnapshot progressState, runtime.MutableState frameCount, a4.d_2 continuation) {
        super(2, continuation);
        this.$runHandle = runHandle;
        this.$progressState = progressState;
        this.$frameCount = frameCount;
    }

    @Override
    public final a4.d_2 f(a4.d_2 completion, Object value) {
        return new ProgressPollTask(this.$runHandle, this.$progressState, this.$frameCount, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ProgressPollTask) this.f((a4.d_2) p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        q6.b(value);
        // The handle is a final field, so a null handle ends at once without a count, and a
        // non-null one leaves only by the break or by cancellation during delay.
        while (this.$runHandle != null) {
            this.$frameCount.setValue(Integer.valueOf(ImportFrameCounter.countFrames(this.$runHandle.reportJsonPath)));
            // The count is written before this check, so the last value published comes from the
            // pass that saw completed; a null snapshot publishes one count and stops.
            if (this.$progressState == null || this.$progressState.completed) {
                break;
            }
            // l never branches on label: a resumption after delay re-enters from the top and
            // re-tests the loop, which gives the same next pass.
            this.label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        return V3.o_2.a;
    }
}
