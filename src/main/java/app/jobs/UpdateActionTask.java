/*
 * Runs one of several click actions from c, chosen by taskKind. Kind 0 clears a job's intermediate
 * outputs and rewrites its cache manifest. Kind 1 applies and saves a crop, kind 2 renames an
 * asset record, kind 3 sets a frame rate parsed from text, and kind 4 drops the last captured
 * photo. Any other kind starts an app update download. The four shared fields hold different types
 * for each kind and are cast inside each branch.
 */
package app.jobs;

import android.content.Context;
import android.widget.Toast;

import storage.CacheSummary;
import app.capture.InstallPackageDownloadJob;
import app.capture.MediaCaptureScreen;
import app.capture.PhotoCaptureDraft;
import app.core.CacheSizeUtils;
import app.core.JobFileLayout;
import app.ui.model.UiMaterialItem;
import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import app.update.DownloadStatus;
import app.viewer.CropRect;
import asset.AssetIndex;
import asset.AssetRecord;
import reconstruction.JobPaths;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateActionTask implements j4.a_2 {

    /**
     * Fixed at construction. Kinds 5, 1, 0 and 2 come from dedicated constructors, and any value
     * can come from the generic one.
     */
    public final int taskKind;

    /**
     * Holds a Context for kinds 0, 4 and the default, the draft-crop q0.U_2 for kind 1, an
     * AssetIndex for kind 2 and a UiMaterialItem for kind 3.
     */
    public final Object context;
    /**
     * A y4.d_2 coroutine scope for kind 0 and the default. For kinds 1 to 4 it is a q0.U_2 flag or
     * value that the branch resets at the end.
     */
    public final Object scope;
    public final q0.U_2 state;
    /**
     * Kind-specific payload: a job id, a crop File, a record state, a j4.c_2 callback, a
     * PhotoCaptureDraft or the download-state holder.
     */
    public final Object input;

    public UpdateActionTask(Context context, y4.d_2 scope, q0.U_2 updateInfoState, q0.U_2 downloadState) {
        this.taskKind = 5;
        this.context = context;
        this.scope = scope;
        this.state = updateInfoState;
        this.input = downloadState;
    }

    /**
     * The only constructor that takes taskKind directly, so kinds 3 and 4 are built here. Note
     * that scope is typed q0.U_2 in this constructor.
     */
    public UpdateActionTask(Object input, Object context, q0.U_2 state, q0.U_2 scope, int taskKind) {
        this.taskKind = taskKind;
        this.input = input;
        this.context = context;
        this.state = state;
        this.scope = scope;
    }

    /**
     * The saved crop goes into state and the draft crop into context. Case 1 reads the draft from
     * context and writes the result to state.
     */
    public UpdateActionTask(File cropFile, q0.U_2 savedCrop, q0.U_2 draftCrop, q0.U_2 scope) {
        this.taskKind = 1;
        this.input = cropFile;
        this.state = savedCrop;
        this.context = draftCrop;
        this.scope = scope;
    }

    public UpdateActionTask(String jobId, Context context, y4.d_2 scope, q0.U_2 statusState) {
        this.taskKind = 0;
        this.input = jobId;
        this.context = context;
        this.scope = scope;
        this.state = statusState;
    }

    /**
     * The text-field state goes into state, the record state into input and the AssetIndex into
     * context.
     */
    public UpdateActionTask(q0.U_2 materialTextField, q0.U_2 recordState, AssetIndex assetIndex, q0.U_2 dialogVisible) {
        this.taskKind = 2;
        this.state = materialTextField;
        this.input = recordState;
        this.context = assetIndex;
        this.scope = dialogVisible;
    }

    @Override
    public final Object c() {
        try {
            CropRect copy;
            V3.o_2 unit = V3.o_2.a;
            Object scope = this.scope;
            Object input = this.input;
            Object context = this.context;
            q0.U_2 mutableState = this.state;
            switch (this.taskKind) {
                case 0:
                    // Delete the job's intermediate outputs, then rewrite the cache manifest.
                    String jobId = (String) input;
                    // A null job id does nothing.
                    if (jobId != null) {
                        Context appContext = (Context) context;
                        File[] outputs = new File[4];
                        File filesDir = appContext.getFilesDir();
                        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
                        outputs[0] = paths.framesDir;
                        File posePipelineDir = paths.posePipelineDir;
                        outputs[1] = posePipelineDir;
                        outputs[2] = paths.sceneDatasetDir;
                        outputs[3] = paths.previewPly;
                        // A path that does not exist is skipped. Directories go through h4.k_2.e
                        // and plain files through File.delete.
                        for (File output : (List<File>) W3.n_2.f(outputs)) {
                            if (output.exists()) {
                                if (output.isDirectory()) {
                                    h4.k_2.e(output);
                                } else {
                                    output.delete();
                                }
                            }
                        }
                        // Two more paths are cleared the same way: the matches directory under the
                        // pose pipeline directory and the scene engine directory.
                        for (File leftover : (List<File>) W3.n_2.f(new File[]{new File(posePipelineDir, "matches"), paths.sceneEngineDir})) {
                            if (leftover.exists()) {
                                if (leftover.isDirectory()) {
                                    h4.k_2.e(leftover);
                                } else {
                                    leftover.delete();
                                }
                            }
                        }
                        // The summary is taken after the deletions, so it describes what is left.
                        // For example, totalBytes 2048 and reuseValue low produce a JSON object
                        // with those two fields.
                        CacheSummary cacheStats = CacheSizeUtils.summarizeCache(paths);
                        File manifestFile = paths.cacheManifestJson;
                        File manifestDir = manifestFile.getParentFile();
                        if (manifestDir != null) {
                            // The parent directory is created so that the manifest write does not
                            // fail when that directory is missing. The result of mkdirs is not
                            // checked.
                            manifestDir.mkdirs();
                        }
                        String manifestJson = "{\n  \"totalBytes\": " + cacheStats.totalBytes + ",\n  \"reuseValue\": \"" + cacheStats.reuseValue + "\"\n}\n";
                        Intrinsics.checkNotNullExpressionValue(manifestJson, "toString(...)");
                        h4.k_2.m(manifestFile, manifestJson);
                        ClearCacheCoroutine clearCacheCoroutine = new ClearCacheCoroutine(mutableState, null);
                        // The coroutine receiving the status state is launched on the scope only
                        // after the manifest has been written.
                        t4.w.p((y4.d_2) scope, null, 0, clearCacheCoroutine, 3);
                    }
                    return unit;
                case 1:
                    // Clamp the draft crop, apply it and persist it as JSON.
                    CropRect appliedCrop = (CropRect) mutableState.getValue();
                    CropRect draft = (CropRect) ((q0.U_2) context).getValue();
                    Intrinsics.checkNotNullParameter(draft, "draft");
                    // The clamped draft becomes the applied crop before anything is written to
                    // disk.
                    CropRect clamped = draft.clamped();
                    mutableState.setValue(clamped);
                    File cropFile = (File) input;
                    if (cropFile != null) {
                        File cropDir = cropFile.getParentFile();
                        if (cropDir != null) {
                            cropDir.mkdirs();
                        }
                        CropRect written = clamped.clamped();
                        // Keys are left, top, right and bottom, indented by two spaces.
                        String cropJson = new JSONObject().put("left", written.left).put("top", written.top).put("right", written.right).put("bottom", written.bottom).toString(2);
                        Intrinsics.checkNotNullExpressionValue(cropJson, "toString(...)");
                        h4.k_2.m(cropFile, cropJson);
                    }
                    ((q0.U_2) scope).setValue(Boolean.FALSE);
                    return unit;
                case 2:
                    // Rename the selected asset record when the entered text is not blank.
                    copy = CropPreview.DefaultCropRect;
                    // The text goes through s4.h_2.D and is then tested with s4.h_2.p. The record
                    // is renamed only when that test returns false.
                    String trimmed = s4.h_2.D((String) mutableState.getValue()).toString();
                    if (!s4.h_2.p(trimmed)) {
                        q0.U_2 recordState = (q0.U_2) input;
                        AssetRecord assetRecord = (AssetRecord) recordState.getValue();
                        if (assetRecord != null) {
                            AssetRecord renamed = AssetRecord.copy$default(assetRecord, trimmed, null, null, 253);
                            ((AssetIndex) context).put(renamed);
                            // The renamed copy is put into the index first and then into the
                            // record state, so the state holds the record that was stored.
                            recordState.setValue(renamed);
                        }
                    }
                    ((q0.U_2) scope).setValue(Boolean.FALSE);
                    return unit;
                case 3:
                    // Parse a positive integer from the text, falling back to 5.
                    String text = (String) mutableState.getValue();
                    Intrinsics.checkNotNullParameter(text, "text");
                    String trimmedText = s4.h_2.D(text).toString();
                    // Only digit strings with no leading zero match. For example, "12" gives 12.0,
                    // while "0", "012", "-3" or "abc" give the fallback 5.0.
                    Pattern pattern = Pattern.compile("[1-9][0-9]*");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Intrinsics.checkNotNullParameter(trimmedText, "input");
                    Integer parsed = pattern.matcher(trimmedText).matches() ? s4.o_2.i(trimmedText) : null;
                    Double frameRateFps = (double) (parsed != null ? parsed.intValue() : 5);
                    // The material item in context is copied with the new frame rate and passed to
                    // the j4.c_2 callback held in input.
                    UiMaterialItem uiMaterialItem = UiMaterialItem.copy$default((UiMaterialItem) context, null, frameRateFps, 63);
                    ((j4.c_2) input).k(uiMaterialItem);
                    ((q0.U_2) scope).setValue(null);
                    return unit;
                case 4:
                    // Drop the last captured URI from the draft.
                    PhotoCaptureDraft photoCaptureDraft = (PhotoCaptureDraft) input;
                    List uriTexts = photoCaptureDraft.uriTexts;
                    String lastUri = (String) W3.m_2.A(uriTexts);
                    // When there is a last URI, its captured content is deleted before the list is
                    // shortened.
                    if (lastUri != null) {
                        MediaCaptureScreen.deleteCapturedUri((Context) context, lastUri);
                    }
                    // keepCount never drops below 0. With three URIs it is 2, and with one URI it
                    // is 0, which empties the list and makes the draft null.
                    int keepCount = uriTexts.size() - 1;
                    List remaining = W3.m_2.J(keepCount < 0 ? 0 : keepCount, uriTexts);
                    PhotoCaptureDraft trimmedDraft = remaining.isEmpty() ? null : new PhotoCaptureDraft(remaining, photoCaptureDraft.append);
                    n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                    mutableState.setValue(trimmedDraft);
                    // Once no draft remains, the scope flag is turned off through
                    // MediaCaptureScreen.setFlag.
                    if (((PhotoCaptureDraft) mutableState.getValue()) == null) {
                        MediaCaptureScreen.setFlag((q0.U_2) scope, false);
                    }
                    return unit;
                default:
                    // Start downloading the latest release once update info is available.
                    n0.x_2 colorScheme2 = MediaCaptureScreen.colorScheme;
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) mutableState.getValue();
                    Context appContext = (Context) context;
                    // Without update info, only a toast is shown and no state changes.
                    if (appUpdateInfo == null) {
                        Toast.makeText(appContext, "请先检测更新信息", 0).show();
                    } else {
                        AppUpdateDownloadState downloadState = new AppUpdateDownloadState(true, DownloadStatus.Downloading, null, 0L, null, "正在下载最新正式包", 60);
                        q0.U_2 downloadStateHolder = (q0.U_2) input;
                        // The download state is set before the job is launched, so it shows the
                        // downloading status from the start. The job receives the same holder and
                        // scope.
                        downloadStateHolder.setValue(downloadState);
                        y4.d_2 coroutineScope;
                        t4.w.p(coroutineScope = (y4.d_2) scope, null, 0, new InstallPackageDownloadJob(appContext, appUpdateInfo, coroutineScope, downloadStateHolder, null), 3);
                    }
                    return unit;
            }
        } catch (Throwable undeclared) {
            // Any failure inside a branch, such as a JSONException from the crop write, leaves c
            // with its original type instead of being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
