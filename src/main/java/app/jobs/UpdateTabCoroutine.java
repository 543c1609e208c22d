/*
 * A suspend lambda that keeps the pipeline tab states in step with a training run snapshot. It
 * gets a phase from the snapshot and the current job through CropPreview.phaseFor, raises the
 * highest unlocked tab if that phase is further along, and then selects a tab. It returns early
 * when there is no job or no snapshot, or when a Completed asset meets a snapshot that has a fixed
 * stage label and no end state. create rebuilds it with the same captured values, and invoke runs
 * the body immediately.
 */
package app.jobs;

import androidx.compose.runtime.MutableState;
import asset.AssetRecord;
import asset.AssetStatus;
import app.core.ResultUtil;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateTabCoroutine extends SuspendLambda implements j4.Function2 {
    public final MutableState assetState;
    public final MutableState highestTab;
    public final MutableState jobState;
    public final MutableState selectedTab;
    public final TrainingRunSnapshot snapshot;

    /**
     * Argument order is snapshot, job, asset, highest tab, selected tab; create relies
     * on it.
     */
    public UpdateTabCoroutine(TrainingRunSnapshot snapshot, MutableState jobState, MutableState assetState, MutableState highestTab, MutableState selectedTab, Continuation continuation) {
        super(2, continuation);
        this.snapshot = snapshot;
        this.jobState = jobState;
        this.assetState = assetState;
        this.highestTab = highestTab;
        this.selectedTab = selectedTab;
    }

    public final Continuation create(Continuation completion, Object existingJobOrCancelState) {
        MutableState highestTab = this.highestTab;
        MutableState selectedTab = this.selectedTab;
        return new UpdateTabCoroutine(this.snapshot, this.jobState, this.assetState, highestTab, selectedTab, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        UpdateTabCoroutine updateTabCoroutine = (UpdateTabCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        updateTabCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PipelinePhase phase;
        // Rethrows a failure carried by the resumed result before any state is read.
        ResultUtil.throwIfFailed(result);
        CropRect cropRect = CropPreview.DefaultCropRect;
        MutableState jobState = this.jobState;
        TrainingRunHandle existingJob = (TrainingRunHandle) jobState.getValue();
        Unit unit = Unit.INSTANCE;
        // With no job in state, the tabs are left exactly as they are.
        if (existingJob == null) {
            return unit;
        }
        TrainingRunSnapshot snapshot = this.snapshot;
        if (snapshot != null) {
            PipelinePhase resolvedPhase = CropPreview.phaseFor(snapshot, existingJob);
            MutableState assetHolder = this.assetState;
            AssetRecord asset = (AssetRecord) assetHolder.getValue();
            AssetStatus assetStatus = asset != null ? asset.status : null;
            String stageLabel = snapshot.stageLabel;
            Intrinsics.checkNotNullParameter(stageLabel, "stageLabel");
            boolean isSubmissionCompleted = false;
            // The early exit needs all of these: the asset is Completed, the stage label equals
            // the fixed string, and the snapshot is neither completed, failed nor interrupted. If
            // any one fails, the tab update goes ahead.
            if (assetStatus == AssetStatus.Completed) {
                boolean submittedLabel = stageLabel.equals("\u5df2\u63d0\u4ea4");
                boolean completed = snapshot.completed;
                boolean failed = snapshot.failed;
                boolean interrupted = snapshot.interrupted;
                if (submittedLabel && !completed && !failed && !interrupted) {
                    isSubmissionCompleted = true;
                }
            }
            if (isSubmissionCompleted) {
                return unit;
            }
            // Phases compare by declaration order, so highestTab only moves forward; a resolved
            // phase equal to or before it changes nothing.
            if (resolvedPhase.compareTo((PipelinePhase) this.highestTab.getValue()) > 0) {
                this.highestTab.setValue(resolvedPhase);
            }
            MutableState selectedTabState = this.selectedTab;
            PipelinePhase currentSelectedTab = (PipelinePhase) selectedTabState.getValue();
            // Read after the possible raise, so it reflects the new highest tab.
            PipelinePhase highestUnlockedTab = (PipelinePhase) this.highestTab.getValue();
            // Both tab states must be non-null here, or these checks throw.
            Intrinsics.checkNotNullParameter(currentSelectedTab, "currentSelectedTab");
            Intrinsics.checkNotNullParameter(highestUnlockedTab, "highestUnlockedTab");
            TaskKind kind = existingJob.mode;
            Intrinsics.checkNotNullParameter(kind, "runMode");
            int currentOrdinal = currentSelectedTab.ordinal();
            PipelinePhase materials = PipelinePhase.Materials;
            // Requires both the selected tab and the highest unlocked tab to sit at ordinal 2 or
            // later.
            boolean isAtLeast = currentOrdinal >= 2 && highestUnlockedTab.ordinal() >= 2;
            PipelinePhase pose = PipelinePhase.Pose;
            // An asset-completion run already on a tab at ordinal 2 or later keeps its current tab
            // when the resolved phase is Pose. Example: selected ordinal 3, highest 3, resolved
            // Pose leaves the selection at ordinal 3. Every other case selects the resolved phase.
            if (kind == TaskKind.CompleteAsset && isAtLeast && resolvedPhase == pose) {
                phase = currentSelectedTab;
            } else {
                phase = resolvedPhase;
            }
            selectedTabState.setValue(phase);
        }
        return unit;
    }
}
