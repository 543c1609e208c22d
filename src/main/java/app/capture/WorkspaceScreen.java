/*
 * The composable body for the workspace route, run on each invocation. It reads every asset record
 * under the index lock, fills in missing thumbnails by searching each job directory and writing
 * found paths back to the index. It then turns each record into a UiAssetItem with a formatted
 * date, a size or status label and a UI status. Click and capture callbacks are built from the
 * other action classes in this package through the composer, with a new object made only when a
 * watched input is flagged or none is stored. Everything is then handed to
 * WorkspaceContent.render.
 */
package app.capture;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.core.JobFileLayout;
import app.core.ThumbnailFinder;
import app.jobs.WorkspaceContent;
import app.ui.model.UiAssetItem;
import app.ui.model.UiMaterialItem;
import app.ui.model.UiReconstructionProgress;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WorkspaceScreen implements Function4
{
    public final Context context;

    public final UiReconstructionProgress progress;

    public final MutableState activeJobIdState;

    public final MutableState resultJobIdState;

    public final MutableState jobStartedState;

    public final g2.B_2 navController;

    public final d.h_2 mediaPickerLauncher;

    public final d.h_2 documentPickerLauncher;

    public final d.h_2 takePhotoLauncher;

    public final d.h_2 cameraPermissionLauncher;

    public final d.h_2 captureVideoLauncher;

    public final MutableState eventTickState;

    public final MutableState trainingActiveState;

    /**
     * The first item's displayName becomes the title, and AssetAction mode 0 replaces this whole
     * list when an asset is opened.
     */
    public final MutableState materialItemsState;

    /**
     * Shared by the photo and video actions as their first state argument.
     */
    public final MutableState appendSelectionState;

    public final MutableState photoDraftState;

    public final MutableState photoUriState;

    /**
     * Passed as the last state to both the photo and the video action.
     */
    public final MutableState pendingCameraCaptureState;

    public final MutableState videoUriState;

    public WorkspaceScreen(Context context, UiReconstructionProgress progress, MutableState activeJobIdState, MutableState resultJobIdState, MutableState jobStartedState, g2.B_2 navController, d.h_2 mediaPickerLauncher, d.h_2 documentPickerLauncher, d.h_2 takePhotoLauncher,
            d.h_2 cameraPermissionLauncher, d.h_2 captureVideoLauncher, MutableState eventTickState, MutableState trainingActiveState, MutableState materialItemsState, MutableState appendSelectionState, MutableState photoDraftState, MutableState photoUriState, MutableState pendingCameraCaptureState,
            MutableState videoUriState) {
        this.context = context;
        this.progress = progress;
        this.activeJobIdState = activeJobIdState;
        this.resultJobIdState = resultJobIdState;
        this.jobStartedState = jobStartedState;
        this.navController = navController;
        this.mediaPickerLauncher = mediaPickerLauncher;
        this.documentPickerLauncher = documentPickerLauncher;
        this.takePhotoLauncher = takePhotoLauncher;
        this.cameraPermissionLauncher = cameraPermissionLauncher;
        this.captureVideoLauncher = captureVideoLauncher;
        this.eventTickState = eventTickState;
        this.trainingActiveState = trainingActiveState;
        this.materialItemsState = materialItemsState;
        this.appendSelectionState = appendSelectionState;
        this.photoDraftState = photoDraftState;
        this.photoUriState = photoUriState;
        this.pendingCameraCaptureState = pendingCameraCaptureState;
        this.videoUriState = videoUriState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        final U.j_2 $this$composable = (U.j_2) scopeObj;
        final g2.h_2 it = (g2.h_2) entryObj;
        final q0.o_2 $composer = (q0.o_2) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        Object sharedLock = AssetIndex.lockByPath;
        Context context = this.context;
        File filesDir = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        // A fresh AssetIndex over the files directory is created on every call; locking goes
        // through its lock field.
        final AssetIndex index = new AssetIndex(filesDir);
        // The jobs root is the same files directory, so each job folder is resolved exactly as
        // AssetAction resolves it.
        File jobsRoot = context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(jobsRoot, "getFilesDir(...)");
        n0.x_2 screenDefaults = MediaCaptureScreen.colorScheme;
        // 读取刷新计数，使其变化时重新组合
        ((Number) eventTickState.getValue()).intValue();
        Iterable records;
        // Only the load runs inside the lock; the index.put calls below run outside it, one for
        // each thumbnail found.
        synchronized (index.lock) {
            records = index.loadAll();
        }
        ArrayList withThumbnails = new ArrayList<>(W3.o_2.k(records, 10));
        for (AssetRecord record : (Iterable<AssetRecord>) records) {
            Intrinsics.checkNotNullParameter(record, "asset");
            String thumbnailPath = record.thumbnailPath;
            File thumbnail;
            // A stored path counts only if it names an existing regular file; a null path, a
            // missing path or a directory is treated as no thumbnail.
            if (thumbnailPath == null || !(thumbnail = new File(thumbnailPath)).isFile()) {
                thumbnail = null;
            }
            // 缺少缩略图时从任务目录中查找并写回索引
            if (thumbnail == null) {
                // When ThumbnailFinder finds nothing, the record is listed unchanged and the same
                // search runs again on the next call.
                File found = ThumbnailFinder.find(JobFileLayout.forJob(jobsRoot, record.id));
                if (found != null) {
                    // The found file's absolute path goes into a copy of the record, which is
                    // written back with index.put and listed in place of the loaded one.
                    record = AssetRecord.copy$default(record, null, found.getAbsolutePath(), null, 223);
                    index.put(record);
                }
            }
            withThumbnails.add(record);
        }
        ArrayList items = new ArrayList<>(W3.o_2.k(withThumbnails, 10));
        for (AssetRecord record : (ArrayList<AssetRecord>) withThumbnails) {
            Intrinsics.checkNotNullParameter(record, "asset");
            Locale locale = Locale.getDefault();
            // A new formatter is made for each record and uses the default locale and time zone,
            // giving minute precision with no seconds.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
            String dateText = format.format(new Date(record.createdAtMillis));
            Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
            AssetStatus status = record.status;
            String sizeText;
            // Training records show a fixed label instead of a size, whatever fileSizeBytes holds.
            if (status == AssetStatus.Training) {
                sizeText = "\u8bad\u7ec3\u4e2d";
            } else {
                long sizeBytes = record.fileSizeBytes;
                // Zero or negative sizes get a separate fixed label rather than "0 B".
                if (sizeBytes <= 0L) {
                    sizeText = "\u672a\u77e5\u5927\u5c0f";
                } else {
                    List units = W3.n_2.f(new String[]{"B", "KB", "MB", "GB"});
                    double size = sizeBytes;
                    int unitIndex = 0;
                    // 逐级除以 1024，直到小于 1024 或到达最大单位
                    for (; size >= 1024.0 && unitIndex < W3.n_2.e(units); size /= (double) 1024, unitIndex++) {}
                    sizeText = unitIndex == 0 ? sizeBytes + " " + units.get(unitIndex)
                            : String.format(Locale.US, "%.1f %s",
                            Arrays.copyOf(new Object[]{Double.valueOf(size), units.get(unitIndex)}, 2));
                }
            }
            // The mapping depends on the declaration order of asset.AssetStatus: ordinal 0 becomes
            // Processing, 1 becomes Ready and 2 becomes Failed. Any further constant throws J1.j_2
            // here, so reordering or adding constants changes or breaks this mapping.
            int ordinal = status.ordinal();
            app.ui.model.AssetStatus itemStatus;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new J1.j_2(0);
                    }
                    itemStatus = app.ui.model.AssetStatus.Failed;
                } else {
                    itemStatus = app.ui.model.AssetStatus.Ready;
                }
            } else {
                itemStatus = app.ui.model.AssetStatus.Processing;
            }
            // Each record yields exactly one UiAssetItem, in the order loadAll returned them.
            items.add(new UiAssetItem(record.id, record.name, dateText, record.preset, sizeText, itemStatus, record.thumbnailPath));
        }
        // trainingActiveState must hold a non-null Boolean, since it is unboxed here.
        boolean running = (Boolean) trainingActiveState.getValue();
        // The title is the displayName of the item W3.m_2.t returns, falling back to "3D" when
        // that item or its name is null.
        UiMaterialItem firstMedia = (UiMaterialItem) W3.m_2.t((List) materialItemsState.getValue());
        String title;
        if (firstMedia == null || (title = firstMedia.displayName) == null) {
            title = "3D";
        }
        // Each callback below follows the same pattern between $composer.U and $composer.p(false).
        // The object from $composer.K() is kept unless a check is true or it equals q0.l_2.a; in
        // that case a new action is built and passed to $composer.e0.
        $composer.U(-1975070327);
        // The bitwise | runs every $composer.f and $composer.h call instead of stopping at the
        // first true one.
        boolean changed = $composer.f(activeJobIdState) | $composer.f(resultJobIdState) | $composer.f(jobStartedState) | $composer.h(context) | $composer.h($this$composable);
        g2.B_2 navController = this.navController;
        boolean changedAsset = changed | $composer.h(navController);
        Object assetClick = $composer.K();
        q0.O_2 empty = q0.l_2.a;
        if (changedAsset || assetClick == empty) {
            // This argument order selects AssetAction's mode 0 constructor, so a tap opens the
            // asset, and materialItemsState receives the restored media.
            assetClick = new AssetAction(context, $this$composable, navController, activeJobIdState, resultJobIdState, jobStartedState, materialItemsState);
            $composer.e0(assetClick);
        }
        Function1 onAssetClick = (Function1) assetClick;
        $composer.p(false);
        $composer.U(-1975029119);
        d.h_2 mediaPickerLauncher = this.mediaPickerLauncher;
        boolean changedPicker = $composer.h(mediaPickerLauncher);
        Object pickMedia = $composer.K();
        if (changedPicker || pickMedia == empty) {
            // Modes 0 and 1 both send a fresh default config to the same launcher, so onPickMedia
            // and onPickMoreMedia make the same request.
            pickMedia = new LaunchPickerAction(mediaPickerLauncher, 0);
            $composer.e0(pickMedia);
        }
        Function0 onPickMedia = (Function0) pickMedia;
        $composer.p(false);
        $composer.U(-1975022847);
        boolean changedPickerAgain = $composer.h(mediaPickerLauncher);
        Object pickMoreMedia = $composer.K();
        if (changedPickerAgain || pickMoreMedia == empty) {
            pickMoreMedia = new LaunchPickerAction(mediaPickerLauncher, 1);
            $composer.e0(pickMoreMedia);
        }
        Function0 onPickMoreMedia = (Function0) pickMoreMedia;
        $composer.p(false);
        $composer.U(-1975016699);
        d.h_2 documentPickerLauncher = this.documentPickerLauncher;
        boolean changedDocumentPicker = $composer.h(documentPickerLauncher);
        Object pickFolder = $composer.K();
        if (changedDocumentPicker || pickFolder == empty) {
            // Mode 2 launches the document picker with a null request.
            pickFolder = new LaunchPickerAction(documentPickerLauncher, 2);
            $composer.e0(pickFolder);
        }
        Function0 onPickFolder = (Function0) pickFolder;
        $composer.p(false);
        $composer.U(-1975014385);
        boolean changedPhoto = $composer.h(context) | $composer.h(takePhotoLauncher);
        d.h_2 cameraPermissionLauncher = this.cameraPermissionLauncher;
        boolean changedPhotoCapture = changedPhoto | $composer.h(cameraPermissionLauncher);
        Object takePhoto = $composer.K();
        if (changedPhotoCapture || takePhoto == empty) {
            // Positional mapping: cameraPermissionLauncher becomes payload and takePhotoLauncher
            // callback. Mode 0 calls photo with false.
            takePhoto = new RestoreSelectionAction(context, cameraPermissionLauncher, appendSelectionState, photoDraftState, takePhotoLauncher, photoUriState, pendingCameraCaptureState, 0);
            $composer.e0(takePhoto);
        }
        Function0 onTakePhoto = (Function0) takePhoto;
        $composer.p(false);
        $composer.U(-1975011761);
        boolean changedVideo = $composer.h(context) | $composer.h(captureVideoLauncher) | $composer.h(cameraPermissionLauncher);
        Object recordVideo = $composer.K();
        if (changedVideo || recordVideo == empty) {
            // Mode 0 calls requestVideoCapture with false, with cameraPermissionLauncher in the
            // camera slot.
            recordVideo = new ToggleSelectionAction(context, cameraPermissionLauncher, appendSelectionState, captureVideoLauncher, videoUriState, pendingCameraCaptureState, 0);
            $composer.e0(recordVideo);
        }
        Function0 onRecordVideo = (Function0) recordVideo;
        $composer.p(false);
        $composer.U(-1975009053);
        boolean changedAbout = $composer.h(navController);
        Object openAbout = $composer.K();
        if (changedAbout || openAbout == empty) {
            // Mode 0 sends the "about" route through navController.l.
            openAbout = new NavigateAction(navController, 0);
            $composer.e0(openAbout);
        }
        Function0 onOpenAbout = (Function0) openAbout;
        $composer.p(false);
        // The leading null and the trailing 4096 and 0 go straight to WorkspaceContent.render,
        // together with the items, running flag, progress and title computed above.
        WorkspaceContent.render(null, items, running, progress, title, onAssetClick, onPickMedia, onPickMoreMedia, onPickFolder, onTakePhoto, onRecordVideo, onOpenAbout, $composer, 4096, 0);
        return Unit.INSTANCE;
    }
}
