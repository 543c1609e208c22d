/*
 * A zero-argument action with two shapes. The eight-argument constructor takes mode 0 or 1, and
 * invoke hands its launchers and states to MediaCaptureScreen.requestPhotoCapture with a final
 * flag of false or true. The seven-argument constructor fixes mode 2 and holds a
 * TrainingRunSnapshot and a callback. On invoke it either resets the asset to the Pose phase
 * through CropPreview or, for a failed snapshot, marks the coverage check done and sets the phase
 * states to Pose directly.
 */
package app.capture;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.jobs.CropPreview;
import app.jobs.TrainingRunHandle;
import app.jobs.TrainingRunSnapshot;
import app.ui.model.PipelinePhase;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

// 模式 0/1：拍照入口；模式 2：回到姿态阶段
public final class RestoreSelectionAction implements j4.a_2
{
    public final int mode;

    /**
     * Holds a TrainingRunSnapshot in mode 2 but the first launcher in modes 0 and 1, so its type
     * depends on mode.
     */
    public final Object payload;

    public final MutableState mediaState;

    public final Context context;

    public final MutableState stageState;

    public final MutableState poseState;

    public final MutableState readyState;

    /**
     * A Function1 in mode 2 and the second launcher in modes 0 and 1; the casts in invoke assume
     * the matching type.
     */
    public final Object callback;

    public RestoreSelectionAction(TrainingRunSnapshot payload, MutableState mediaState, Context context, MutableState stageState, MutableState poseState, MutableState readyState, Function1 callback) {
        this.mode = 2;
        this.payload = payload;
        this.mediaState = mediaState;
        this.context = context;
        this.stageState = stageState;
        this.poseState = poseState;
        this.readyState = readyState;
        this.callback = callback;
    }

    /**
     * Field names follow the mode 2 meaning; here states are stored by position, so
     * selectedDetailIdState lands in mediaState and activeTabState in stageState.
     */
    public RestoreSelectionAction(Context context, d.h_2 launcher, MutableState selectedDetailIdState, MutableState activeTabState, d.h_2 detailLauncher, MutableState currentAssetState, MutableState currentJobIdState, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = launcher;
        this.mediaState = selectedDetailIdState;
        this.stageState = activeTabState;
        this.callback = detailLauncher;
        this.poseState = currentAssetState;
        this.readyState = currentJobIdState;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The MutableState fields must be q0.U_2 instances, or these casts throw
                // ClassCastException.
                MediaCaptureScreen.requestPhotoCapture(context, (d.h_2) payload, (q0.U_2) mediaState, (q0.U_2) stageState, (d.h_2) callback, (q0.U_2) poseState, (q0.U_2) readyState, false);
                return Unit.INSTANCE;
            }
            case 1: {
                MediaCaptureScreen.requestPhotoCapture(context, (d.h_2) payload, (q0.U_2) mediaState, (q0.U_2) stageState, (d.h_2) callback, (q0.U_2) poseState, (q0.U_2) readyState, true);
                return Unit.INSTANCE;
            }
            default: {
                TrainingRunSnapshot trainingRunSnapshot = (TrainingRunSnapshot) payload;
                // A null snapshot is treated like one that did not fail and goes through
                // resetAsset, which receives readyState before stageState.
                if (trainingRunSnapshot == null || !trainingRunSnapshot.failed) {
                    PipelinePhase targetStage = PipelinePhase.Pose;
                    CropPreview.resetAsset((Function1) callback, context, mediaState, readyState, stageState, poseState, targetStage);
                } else {
                    TrainingRunHandle handle = (TrainingRunHandle) mediaState.getValue();
                    if (handle != null) {
                        File filesDir = context.getFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                        // The handle is replaced by the completed-check copy only when one is
                        // present; a null handle skips this step, but the phase states below are
                        // still set.
                        mediaState.setValue(CropPreview.markCoverageCheckCompleted(filesDir, handle));
                    }
                    PipelinePhase fail = PipelinePhase.Pose;
                    stageState.setValue(fail);
                    poseState.setValue(fail);
                    readyState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
