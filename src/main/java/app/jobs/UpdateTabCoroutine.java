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

/**
 * Moves tab selection to follow a training-run snapshot of the current job; does nothing without a
 * current job or without a snapshot.
 */
public final class UpdateTabCoroutine extends SuspendLambda implements j4.Function2 {
    public final MutableState analysisResult;
    public final MutableState highestTab;
    public final MutableState jobState;
    public final MutableState selectedTab;
    public final TrainingRunSnapshot stage;

    /**
     * Argument order is snapshot, job, analysis result, highest tab, selected tab; create relies
     * on it.
     */
    public UpdateTabCoroutine(TrainingRunSnapshot coordinatorPoint, MutableState jobState, MutableState jobState2, MutableState jobState3, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.stage = coordinatorPoint;
        this.jobState = jobState;
        this.analysisResult = jobState2;
        this.highestTab = jobState3;
        this.selectedTab = mutableState;
    }

    public final Continuation create(Continuation completion, Object existingJobOrCancelState) {
        MutableState jobState = this.highestTab;
        MutableState jobState2 = this.selectedTab;
        return new UpdateTabCoroutine(this.stage, this.jobState, this.analysisResult, jobState, jobState2, completion);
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
        ResultUtil.throwIfFailed(result);
        CropRect cropRect = CropPreview.DefaultCropRect;
        MutableState jobState = this.jobState;
        TrainingRunHandle existingJob = (TrainingRunHandle) jobState.getValue();
        Unit unit = Unit.INSTANCE;
        if (existingJob == null) {
            return unit;
        }
        TrainingRunSnapshot coordinatorPoint = this.stage;
        if (coordinatorPoint != null) {
            PipelinePhase resolveStageType = CropPreview.phaseFor(coordinatorPoint, existingJob);
            MutableState jobState2 = this.analysisResult;
            AssetRecord analysisResult = (AssetRecord) jobState2.getValue();
            AssetStatus assetRecord = analysisResult != null ? analysisResult.status : null;
            String str = coordinatorPoint.stageLabel;
            // Throws if the snapshot has a null stageLabel.
            Intrinsics.checkNotNullParameter(str, "stageLabel");
            boolean isSubmissionCompleted = false;
            // A completed asset whose snapshot shows this fixed label, with none of completed,
            // failed or interrupted set, leaves both tabs untouched.
            if (assetRecord == AssetStatus.Completed) {
                boolean areEqual = str.equals("\u5df2\u63d0\u4ea4");
                boolean anyMatch = coordinatorPoint.completed;
                boolean record = coordinatorPoint.failed;
                boolean point = coordinatorPoint.interrupted;
                if (areEqual && !anyMatch && !record && !point) {
                    isSubmissionCompleted = true;
                }
            }
            if (isSubmissionCompleted) {
                return unit;
            }
            // highestTab only rises: it moves when the resolved phase orders after it in
            // PipelinePhase declaration order.
            if (resolveStageType.compareTo((PipelinePhase) this.highestTab.getValue()) > 0) {
                this.highestTab.setValue(resolveStageType);
            }
            MutableState jobState3 = this.selectedTab;
            PipelinePhase forStage = (PipelinePhase) jobState3.getValue();
            PipelinePhase phase2 = (PipelinePhase) this.highestTab.getValue();
            // Both tab states must hold non-null phases here, or this throws.
            Intrinsics.checkNotNullParameter(forStage, "currentSelectedTab");
            Intrinsics.checkNotNullParameter(phase2, "highestUnlockedTab");
            TaskKind kind = existingJob.mode;
            Intrinsics.checkNotNullParameter(kind, "runMode");
            int currentOrdinal = forStage.ordinal();
            PipelinePhase materials = PipelinePhase.Materials;
            // Compares raw enum ordinals, so reordering PipelinePhase changes this test.
            boolean isAtLeast = currentOrdinal >= 2 && phase2.ordinal() >= 2;
            PipelinePhase pipelinePhase = PipelinePhase.Pose;
            // For an asset completion resolved to Pose, a selection at ordinal 2 or beyond (with
            // the highest tab also there) is kept; in every other case the selection follows the
            // resolved phase.
            if (kind == TaskKind.CompleteAsset && isAtLeast && resolveStageType == pipelinePhase) {
                phase = forStage;
            } else {
                phase = resolveStageType;
            }
            jobState3.setValue(phase);
        }
        return unit;
    }
}
