/*
 * Shows the detail view for the job whose id is held in jobIdState. It looks up the AssetRecord
 * for that id, keeps it across passes until the id changes, and derives a title and three files
 * from it: the resolved ply, the cloud_result output and the job's viewer_crop.json. Two
 * NavigateAction callbacks, tagged 2 and 3, are built on the same g2.B_2, and all of these go to
 * CropPreview.showJobDetails.
 */
package app.capture;

import asset.AssetIndex;
import asset.AssetRecord;

import app.core.JobFileLayout;

import app.jobs.CropPreview;


import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ViewerScreen implements Function4<U.j_2, g2.h_2, q0.o_2, Object, Object> {
    public final g2.B_2 viewModel;
    public final q0.U_2 jobIdState;
    public final Context context;

    public ViewerScreen(g2.B_2 viewModel, q0.U_2 jobIdState, Context context) {
        this.viewModel = viewModel;
        this.jobIdState = jobIdState;
        this.context = context;
    }

    @Override
    public final Object invoke(U.j_2 composableScope, g2.h_2 navBackStackEntry, q0.o_2 composerParam, Object changed) {
        q0.o_2 composer = composerParam;
        ((Number) changed).intValue();
        n0.x_2 theme = MediaCaptureScreen.colorScheme;
        String jobId = (String) this.jobIdState.getValue();
        composer.U(-1974578999);
        // The lookup is keyed on the id string alone, so a repeated id reuses the earlier record
        // and does not read the index again.
        boolean jobIdChanged = composer.f(jobId);
        Object rememberedRecord = composer.K();
        Object empty = q0.l_2.a;
        if (jobIdChanged || rememberedRecord == empty) {
            // A null id stores null, so the title falls back and all three files stay null.
            if (jobId != null) {
                Object lock = AssetIndex.lockByPath;
                // A new AssetIndex over filesDir is created for each lookup. If no record is
                // found, the same null path as a missing id follows.
                rememberedRecord = new AssetIndex(this.context.getFilesDir()).findById(jobId);
            } else {
                rememberedRecord = null;
            }
            composer.e0(rememberedRecord);
        }
        AssetRecord assetRecord = (AssetRecord) rememberedRecord;
        composer.p(false);
        String title = assetRecord != null ? assetRecord.name : null;
        // Fall back to a generic title when there is no record or it has no name.
        if (title == null) {
            title = "3DGS 预览";
        }
        // plyFile, outputFile and viewerCropFile are each null whenever there is no record.
        File plyFile = assetRecord != null ? CropPreview.resolvePlyFile(this.context.getFilesDir(), assetRecord.plyPath) : null;
        File outputFile;
        if (assetRecord != null) {
            File filesDir = this.context.getFilesDir();
            // findOutputFile receives the record id, the name cloud_result.ply and the extension
            // ply.
            outputFile = CropPreview.findOutputFile(filesDir, assetRecord.id, "cloud_result.ply", "ply");
        } else {
            outputFile = null;
        }
        // The path is built under the root that JobFileLayout gives for this job id, whether or
        // not the file is there.
        File viewerCropFile = assetRecord != null ? new File(JobFileLayout.forJob(this.context.getFilesDir(), assetRecord.id).root, "viewer_crop.json") : null;
        composer.U(-1974559421);
        g2.B_2 appViewModel = this.viewModel;
        boolean viewModelChanged = composer.h(appViewModel);
        Object rememberedOnBack = composer.K();
        if (viewModelChanged || rememberedOnBack == empty) {
            rememberedOnBack = new NavigateAction(appViewModel, 2);
            composer.e0(rememberedOnBack);
        }
        Function0 onBack = (Function0) rememberedOnBack;
        composer.p(false);
        composer.U(-1974546989);
        g2.B_2 detailViewModel = this.viewModel;
        boolean viewModelChangedAgain = composer.h(detailViewModel);
        Object rememberedOnShowDetail = composer.K();
        // The callback has its own slot, separate from onBack, and is keyed on the same object.
        // Tag 3 is what sets it apart from tag 2.
        if (viewModelChangedAgain || rememberedOnShowDetail == empty) {
            rememberedOnShowDetail = new NavigateAction(detailViewModel, 3);
            composer.e0(rememberedOnShowDetail);
        }
        Function0 onShowDetail = (Function0) rememberedOnShowDetail;
        composer.p(false);
        // Both callbacks are cast to functions.Callback, so NavigateAction must implement it, or
        // the cast throws.
        CropPreview.showJobDetails(title, plyFile, outputFile, viewerCropFile, (functions.Callback) onBack, (functions.Callback) onShowDetail, null, composer, 0);
        return Unit.INSTANCE;
    }
}
