package app.jobs;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.runtime.MutableState;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import app.capture.MediaCaptureScreen;
import app.capture.PhotoCaptureDraft;
import app.capture.CheckUpdateJob;
import app.ui.model.PipelinePhase;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler whose kind is fixed by the constructor used: 0 resets the asset to Materials, 1
 * marks the coverage check completed, 2 launches photo capture, 3 starts a refresh coroutine.
 */
public final class ActionRunner implements j4.Function0 {
    public final int kind;
    /**
     * Holds a Function1 for kind 0, an AssetIndex for 1, a PhotoCaptureDraft for 2 and a scope for
     * 3.
     */
    public final Object candidate;
    public final MutableState jobState;
    public final MutableState assetState;
    public final Context context;
    /**
     * A tab MutableState for every kind except 2, where it holds the launcher.
     */
    public final Object tabOrLauncher;
    public final MutableState tabState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object holder = this.tabOrLauncher;
        Object obj = this.candidate;
        switch (this.kind) {
            case 0: {
                PipelinePhase forStage = PipelinePhase.Materials;
                CropPreview.resetAsset((Function1) obj, this.context, this.jobState, this.assetState, this.tabState, (MutableState) holder, forStage);
                break;
            }
            case 1: {
                MutableState jobState2 = this.jobState;
                TrainingRunHandle targetJob = (TrainingRunHandle) jobState2.getValue();
                Context context = this.context;
                MutableState assetState2 = this.assetState;
                // With no job in state, falls back to the summary saved under the current asset's
                // id in the files directory; if there is no asset, no id or the read yields null,
                // the action ends with no change and no toast.
                if (targetJob == null) {
                    AssetRecord value = (AssetRecord) assetState2.getValue();
                    String assetId;
                    if (value != null && (assetId = value.id) != null) {
                        File filesDir = context.getFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                        targetJob = CropPreview.readAssetSummary(filesDir, assetId);
                    } else {
                        targetJob = null;
                    }
                    if (targetJob == null) {
                        break;
                    }
                }
                File filesDir2 = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir2, "getFilesDir(...)");
                // The job state takes the value returned by markCoverageCheckCompleted, not
                // targetJob itself.
                jobState2.setValue(CropPreview.markCoverageCheckCompleted(filesDir2, targetJob));
                AssetRecord record = (AssetRecord) assetState2.getValue();
                if (record != null) {
                    // The asset goes back to Training status; the index is written before the
                    // state so both hold the same copy.
                    AssetRecord copy$default = AssetRecord.copy$default(record, null, null, AssetStatus.Training, 15);
                    ((AssetIndex) obj).put(copy$default);
                    assetState2.setValue(copy$default);
                }
                PipelinePhase forStage2 = PipelinePhase.Pose;
                // Both tab states move to Pose.
                this.tabState.setValue(forStage2);
                ((MutableState) holder).setValue(forStage2);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "\u5df2\u56de\u5230\u7a7a\u4e09\u7ed3\u679c\uff0c\u53ef\u91cd\u65b0\u9009\u62e9\u53c2\u6570\u8bad\u7ec3", 0).show();
                break;
            }
            case 2: {
                boolean append = ((PhotoCaptureDraft) obj).append;
                MediaCaptureScreen.launchPhotoCapture(this.jobState, this.assetState, this.context, (d.h_2) holder, this.tabState, append);
                break;
            }
            default: {
                y4.d_2 scope = (y4.d_2) obj;
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                t4.w.p(scope, null, 0, new CheckUpdateJob(this.jobState, this.assetState, true, this.context, this.tabState, (MutableState) holder, null), 3);
                break;
            }
        }
        return unit;
    }

    /**
     * Kind 2: the draft's append flag is read on each click.
     */
    public ActionRunner(Context context, d.h_2 launcher, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, PhotoCaptureDraft photoCaptureDraft) {
        this.kind = 2;
        this.candidate = photoCaptureDraft;
        this.jobState = mutableState;
        this.assetState = mutableState2;
        this.context = context;
        this.tabOrLauncher = launcher;
        this.tabState = mutableState3;
    }

    /**
     * Kind 1: the index receives the updated asset record.
     */
    public ActionRunner(Context context, MutableState mutableState, MutableState mutableState2, AssetIndex assetIndex, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 1;
        this.context = context;
        this.jobState = mutableState;
        this.assetState = mutableState2;
        this.candidate = assetIndex;
        this.tabState = mutableState3;
        this.tabOrLauncher = mutableState4;
    }

    /**
     * Kind 0.
     */
    public ActionRunner(Function1 function1, Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.candidate = function1;
        this.context = context;
        this.jobState = mutableState;
        this.assetState = mutableState2;
        this.tabState = mutableState3;
        this.tabOrLauncher = mutableState4;
    }

    /**
     * Kind 3.
     */
    public ActionRunner(y4.d_2 scope, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 3;
        this.candidate = scope;
        this.jobState = mutableState;
        this.assetState = mutableState2;
        this.context = context;
        this.tabState = mutableState3;
        this.tabOrLauncher = mutableState4;
    }
}
