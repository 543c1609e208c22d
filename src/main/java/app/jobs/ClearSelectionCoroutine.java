/*
 * A suspend lambda that stores a given training run handle in a shared job state unless that state
 * already holds a run with the same job id. create rebuilds it with the same captured values for
 * each start, and invoke runs the body at once and returns Unit.
 */
package app.jobs;

import androidx.compose.runtime.MutableState;
import app.core.ResultUtil;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ClearSelectionCoroutine extends SuspendLambda implements j4.Function2 {
    public final String jobId;
    public final TrainingRunHandle job;
    public final MutableState currentJob;

    public ClearSelectionCoroutine(String jobId, TrainingRunHandle jobState, MutableState jobState2, Continuation continuation) {
        super(2, continuation);
        this.jobId = jobId;
        this.job = jobState;
        this.currentJob = jobState2;
    }

    public final Continuation create(Continuation completion, Object existingJobOrCancelState) {
        TrainingRunHandle jobState = this.job;
        MutableState jobState2 = this.currentJob;
        return new ClearSelectionCoroutine(this.jobId, jobState, jobState2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ClearSelectionCoroutine clearSelectionCoroutine = (ClearSelectionCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        clearSelectionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried by the resumed result before any state is read or written.
        ResultUtil.throwIfFailed(result);
        CropRect cropRect = CropPreview.DefaultCropRect;
        MutableState jobState2 = this.currentJob;
        TrainingRunHandle existingJob = (TrainingRunHandle) jobState2.getValue();
        String jobId = existingJob != null ? existingJob.jobId : null;
        // The comparison is by id, not by handle, so an existing run with a matching id is left
        // untouched. Example: current id "a" and jobId "a" means no write, while an empty state
        // (id null) with a non-null jobId stores the new handle. If both ids are null, they count
        // as equal and nothing is written.
        if (!Intrinsics.areEqual(jobId, this.jobId)) {
            jobState2.setValue(this.job);
        }
        return Unit.INSTANCE;
    }
}
