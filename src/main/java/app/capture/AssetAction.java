/*
 * Handles an asset tap in one of two modes, fixed by which constructor is called. Mode 0 takes a
 * UiAssetItem, stores its id as both the current asset and job id, restores the job's saved media
 * list into selectedMediaState, then opens a full-screen or detail route depending on the asset's
 * status. Mode 1 takes an asset id and asks PlyCleaner to cancel work for that job. It then
 * removes the job directory and every index record with that id under the index lock, resets the
 * shared states and returns to the workspace route.
 */
package app.capture;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import app.core.JobFileLayout;
import app.core.ResultUtil;
import app.core.SelectedMediaStore;
import app.media.SelectedMediaReader;
import reconstruction2.PlyCleaner;
import app.ui.model.UiAssetItem;
import app.ui.model.AssetStatus;
import app.ui.model.UiMaterialItem;
import asset.AssetIndex;
import asset.AssetRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.JobPaths;
import util.logging.FileLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

// 模式 0：打开所选资产并恢复其已选媒体；模式 1：删除资产及其缓存
public final class AssetAction implements j4.c_2
{
    /**
     * 0 for the open path and 1 for the delete path; only the constructors set it, and it never
     * changes afterward.
     */
    public final int mode;

    public final Context context;

    public final g2.B_2 navController;

    public final MutableState assetState;

    public final MutableState jobIdState;

    public final MutableState busyState;

    public final MutableState selectedMediaState;

    /**
     * Parameter order decides the overload: passing the scope before navController gives mode 0
     * (open), while the other constructor swaps them and gives mode 1 (delete).
     */
    public AssetAction(Context context, U.j_2 composableScope, g2.B_2 navController, MutableState assetState, MutableState jobIdState, MutableState busyState, MutableState selectedMediaState) {
        this.mode = 0;
        this.context = context;
        this.navController = navController;
        this.assetState = assetState;
        this.jobIdState = jobIdState;
        this.busyState = busyState;
        this.selectedMediaState = selectedMediaState;
    }

    public AssetAction(Context context, g2.B_2 navController, U.j_2 composableScope, MutableState assetState, MutableState jobIdState, MutableState busyState, MutableState selectedMediaState) {
        this.mode = 1;
        this.context = context;
        this.navController = navController;
        this.assetState = assetState;
        this.jobIdState = jobIdState;
        this.busyState = busyState;
        this.selectedMediaState = selectedMediaState;
    }

    /**
     * Forwards to invoke, so both entry points run the same mode switch.
     */
    @Override
    public final Object k(Object argument) {
        return invoke(argument);
    }

    @Override
    public final Object invoke(Object argument) {
        switch (mode) {
            case 0: {
                UiAssetItem asset = (UiAssetItem) argument;
                Intrinsics.checkNotNullParameter(asset, "asset");
                n0.x_2 screenDefaults = MediaCaptureScreen.colorScheme;
                String jobId = asset.assetId;
                // The asset id doubles as the job id, so the job directory resolved below comes
                // from it.
                assetState.setValue(jobId);
                jobIdState.setValue(jobId);
                MediaCaptureScreen.clearFlag((q0.U_2) busyState);
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
                Object result;
                try {
                    ArrayList savedMedia = SelectedMediaReader.read(SelectedMediaStore.loadSelectedMedia(paths));
                    ArrayList restoredMedia = new ArrayList<>(W3.o_2.k(savedMedia, 10));
                    result = restoredMedia;
                    // Each saved item goes through refreshSubtitle in its saved order, so the
                    // restored list matches the saved one item for item.
                    for (UiMaterialItem item : (ArrayList<UiMaterialItem>) savedMedia) {
                        restoredMedia.add(MediaCaptureScreen.refreshSubtitle(context, item));
                    }
                } catch (Throwable t) {
                    // Any Throwable while loading or refreshing is wrapped as a failure value
                    // instead of propagating, so navigation below still happens.
                    result = ResultUtil.createFailure(t);
                }
                Throwable failure = V3.j_2.a(result);
                // On failure the error is logged with the job id and the whole selection is
                // replaced by W3.u_2.J, which drops any items refreshed before the error.
                if (failure != null) {
                    FileLogger.logError("ui_restore_selected_media_failed jobId=".concat(jobId), failure);
                    result = W3.u_2.J;
                }
                selectedMediaState.setValue((List) result);
                // Only AssetStatus.Ready opens asset_fullscreen; every other status goes to
                // reconstruction_detail. NavOptionsConfigurer(1) sets field b of the builder to
                // true.
                String route = asset.status == AssetStatus.Ready ? "asset_fullscreen" : "reconstruction_detail";
                navController.l(route, new NavOptionsConfigurer(1));
                return Unit.INSTANCE;
            }
            default: {
                String assetId = (String) argument;
                Intrinsics.checkNotNullParameter(assetId, "assetId");
                File filesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                AssetIndex index = new AssetIndex(filesDir);
                // An id with no index record falls through to the long failure toast at the end,
                // and no state is changed.
                AssetRecord record = index.findById(assetId);
                if (record != null) {
                    String jobId = record.id;
                    Intrinsics.checkNotNullParameter(jobId, "jobId");
                    Object result;
                    try {
                        // The cancel request is sent before any files are removed; if starting the
                        // service throws, the error is only logged and deletion goes on.
                        result = context.startService(PlyCleaner.cancelIntent(context, jobId));
                    } catch (Throwable t) {
                        result = ResultUtil.createFailure(t);
                    }
                    Throwable failure = V3.j_2.a(result);
                    if (failure != null) {
                        FileLogger.logError("ui_delete_cancel_service_failed jobId=".concat(jobId), failure);
                    }
                    File jobDir = JobFileLayout.forJob(filesDir, record.id).root;
                    // The index entry is dropped only if the job directory is missing beforehand,
                    // h4.k_2.e returns true for it, or it is missing afterward. Otherwise the
                    // failure toast is shown and the index and states stay as they were.
                    if (!jobDir.exists() || h4.k_2.e(jobDir) || !jobDir.exists()) {
                        String recordId = record.id;
                        Intrinsics.checkNotNullParameter(recordId, "id");
                        // Load, filter and save happen under a single hold of index.lock, so
                        // another block synchronized on the same lock cannot interleave with the
                        // rewrite; filtering by id also drops duplicate records with that id.
                        synchronized (index.lock) {
                            Iterable records = index.loadAll();
                            ArrayList remaining = new ArrayList<>();
                            for (Object item : records) {
                                if (!Intrinsics.areEqual(((AssetRecord) item).id, recordId)) {
                                    remaining.add(item);
                                }
                            }
                            index.saveAll(remaining);
                        }
                        n0.x_2 screenDefaults = MediaCaptureScreen.colorScheme;
                        assetState.setValue(null);
                        jobIdState.setValue(null);
                        MediaCaptureScreen.clearFlag((q0.U_2) busyState);
                        selectedMediaState.setValue(W3.u_2.J);
                        // Length 0 is Toast.LENGTH_SHORT for the success message; both failure
                        // messages use 1, Toast.LENGTH_LONG.
                        Toast.makeText(context, "\u5df2\u5220\u9664\u5f53\u524d\u4efb\u52a1\u548c\u7f13\u5b58", 0)
                                .show();
                        // NavOptionsConfigurer(2) calls the builder's a with "workspace" and a
                        // nested configurer that sets a to false, then sets b to true.
                        navController.l("workspace", new NavOptionsConfigurer(2));
                    } else {
                        Toast.makeText(context,
                                "\u5220\u9664\u5931\u8d25\uff1a\u672a\u627e\u5230\u5f53\u524d\u4efb\u52a1", 1)
                                .show();
                    }
                } else {
                    Toast.makeText(context,
                            "\u5220\u9664\u5931\u8d25\uff1a\u672a\u627e\u5230\u5f53\u524d\u4efb\u52a1", 1).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
