/*
 * Bundles four zero-argument UI actions into one class; the constructor used fixes kind and
 * decides how the six shared fields are filled. Kind 0 resets an asset to the Materials phase
 * through CropPreview.resetAsset. Kind 1 marks the coverage check completed, sets the asset to
 * Training and moves to Pose. Kind 2 launches photo capture, and kind 3 hands an update check to
 * t4.w.p. The fields candidate and tabOrLauncher hold different types per kind, so each case casts
 * them to what its constructor stored; pairing a kind with the wrong field contents fails with
 * ClassCastException.
 */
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

public final class ActionRunner implements j4.Function0 {
    public final int kind;
    /**
     * Holds the kind-specific object: the asset callback (kind 0), the AssetIndex (kind 1), the
     * PhotoCaptureDraft (kind 2) or the y4.d_2 value passed as scope (kind 3).
     */
    public final Object candidate;
    public final MutableState jobState;
    public final MutableState assetState;
    public final Context context;
    /**
     * Holds the visible-tab state for kinds 0 and 1, the d.h_2 launcher for kind 2 and the
     * changelog state for kind 3.
     */
    public final Object tabOrLauncher;
    public final MutableState tabState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object holder = this.tabOrLauncher;
        Object candidate = this.candidate;
        switch (this.kind) {
            case 0: {
                PipelinePhase forStage = PipelinePhase.Materials;
                CropPreview.resetAsset((Function1) candidate, this.context, this.jobState, this.assetState, this.tabState, (MutableState) holder, forStage);
                break;
            }
            case 1: {
                MutableState jobState = this.jobState;
                TrainingRunHandle targetJob = (TrainingRunHandle) jobState.getValue();
                Context context = this.context;
                MutableState assetState = this.assetState;
                // With no job in jobState, this falls back to the summary that readAssetSummary
                // finds under the files directory for the current asset's id. With no asset, no id
                // or no summary found, the action ends here without touching any state.
                if (targetJob == null) {
                    AssetRecord value = (AssetRecord) assetState.getValue();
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
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                // The handle returned by markCoverageCheckCompleted replaces jobState before the
                // asset status and the tabs change.
                jobState.setValue(CropPreview.markCoverageCheckCompleted(filesDir, targetJob));
                AssetRecord record = (AssetRecord) assetState.getValue();
                if (record != null) {
                    // The Training copy is written to the index and then to assetState, so both
                    // hold the same record; with no current record, both are left alone.
                    AssetRecord trainingRecord = AssetRecord.copy$default(record, null, null, AssetStatus.Training, 15);
                    ((AssetIndex) candidate).put(trainingRecord);
                    assetState.setValue(trainingRecord);
                }
                // The selected tab and the visible tab both move to Pose.
                PipelinePhase forStage = PipelinePhase.Pose;
                this.tabState.setValue(forStage);
                ((MutableState) holder).setValue(forStage);
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "\u5df2\u56de\u5230\u7a7a\u4e09\u7ed3\u679c\uff0c\u53ef\u91cd\u65b0\u9009\u62e9\u53c2\u6570\u8bad\u7ec3", 0).show();
                break;
            }
            case 2: {
                boolean append = ((PhotoCaptureDraft) candidate).append;
                // Forwards the draft's append flag together with the three states and the
                // launcher; the capture itself happens inside launchPhotoCapture.
                MediaCaptureScreen.launchPhotoCapture(this.jobState, this.assetState, this.context, (d.h_2) holder, this.tabState, append);
                break;
            }
            default: {
                y4.d_2 scope = (y4.d_2) candidate;
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                // Builds a CheckUpdateJob from the loading, error, update-info and changelog
                // states with a true flag and hands it to t4.w.p along with the scope; this action
                // does no further work of its own.
                t4.w.p(scope, null, 0, new CheckUpdateJob(this.jobState, this.assetState, true, this.context, this.tabState, (MutableState) holder, null), 3);
                break;
            }
        }
        return unit;
    }

    /**
     * Kind 2: the capture flag, draft and photo Uri states fill jobState, assetState and tabState,
     * and the launcher goes in tabOrLauncher.
     */
    public ActionRunner(Context context, d.h_2 launcher, MutableState captureFlagState, MutableState photoDraftState, MutableState photoUriState, PhotoCaptureDraft photoCaptureDraft) {
        this.kind = 2;
        this.candidate = photoCaptureDraft;
        this.jobState = captureFlagState;
        this.assetState = photoDraftState;
        this.context = context;
        this.tabOrLauncher = launcher;
        this.tabState = photoUriState;
    }

    /**
     * Kind 1: the asset index goes in candidate and the visible-tab state in tabOrLauncher.
     */
    public ActionRunner(Context context, MutableState jobState, MutableState assetState, AssetIndex assetIndex, MutableState tabState, MutableState visibleTabState) {
        this.kind = 1;
        this.context = context;
        this.jobState = jobState;
        this.assetState = assetState;
        this.candidate = assetIndex;
        this.tabState = tabState;
        this.tabOrLauncher = visibleTabState;
    }

    /**
     * Kind 0: the asset callback goes in candidate and the visible-tab state in tabOrLauncher.
     */
    public ActionRunner(Function1 onAssetUpdated, Context context, MutableState jobState, MutableState assetState, MutableState tabState, MutableState visibleTabState) {
        this.kind = 0;
        this.candidate = onAssetUpdated;
        this.context = context;
        this.jobState = jobState;
        this.assetState = assetState;
        this.tabState = tabState;
        this.tabOrLauncher = visibleTabState;
    }

    /**
     * Kind 3: loading goes to jobState, error to assetState, update info to tabState and changelog
     * to tabOrLauncher.
     */
    public ActionRunner(y4.d_2 scope, MutableState loadingState, MutableState errorState, Context context, MutableState updateInfoState, MutableState changelogState) {
        this.kind = 3;
        this.candidate = scope;
        this.jobState = loadingState;
        this.assetState = errorState;
        this.context = context;
        this.tabState = updateInfoState;
        this.tabOrLauncher = changelogState;
    }
}
