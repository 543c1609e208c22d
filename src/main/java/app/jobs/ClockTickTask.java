/*
 * A coroutine body: f copies it with a new continuation, and j runs that copy's l. l writes the
 * current time, then waits one second, and repeats while the loop condition holds. Each launch
 * runs its own copy, and the copies share only the clock state they write.
 */
package app.jobs;

import V2.q6;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Refreshes the clock state with the current time once a second while a run is going and not
 * completed, so the elapsed time shown keeps counting.
 */
public final class ClockTickTask extends c4.j_2 implements j4.e_2 {
    public final TrainingRunHandle $run;
    public final TrainingRunSnapshot $runState;
    public final app.runtime.MutableState $nowState;
    public int label;

    public ClockTickTask(TrainingRunHandle run, TrainingRunSnapshot runState, app.runtime.MutableState nowState, a4.d_2 continuation) {
        super(2, continuation);
        this.$run = run;
        this.$runState = runState;
        this.$nowState = nowState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 completion, Object value) {
        return new ClockTickTask(this.$run, this.$runState, this.$nowState, completion);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((ClockTickTask) this.f((a4.d_2) p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        q6.b(value);
        // A null snapshot counts as not completed, so ticking goes on. A null run ends the loop
        // before any write.
        while (this.$run != null && (this.$runState == null || !this.$runState.completed)) {
            this.$nowState.setValue(Long.valueOf(System.currentTimeMillis()));
            this.label = 1;
            // If delay suspends, l returns the marker and resumes later by running again from the
            // top, so the loop condition is checked before each write.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        return V3.o_2.a;
    }
}
