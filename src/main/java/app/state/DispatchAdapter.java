/*
 * Routes calls from several interfaces to one wrapped target object, using an integer kind set at
 * construction to pick a branch where one method serves several targets. Most interface methods
 * cast the target to the type they need and forward one call, so a caller must pair each
 * constructor with methods that match the target's real type or a ClassCastException follows. The
 * largest method, prepareFrames, runs a media import end to end: it expands folder selections into
 * their files, clears old frames, imports items in parallel, renames every frame to a sequential
 * name, scores sharpness and exposure, and writes a JSON index of frame sources. Other methods
 * save the media selection, run a training job, or drop an observer from the list shared through
 * ReconstructionJob under its lock.
 */
package app.state;

import A.P_2;
import A.c0_2;
import A.d0_2;

import app.core.MediaTypeResolver;
import app.core.SelectedMediaStore;

import app.media.importer.FrameImportReport;
import app.media.importer.FrameIndexWriteTask;
import app.media.importer.FrameSortComparator;
import app.media.importer.FrameSourceEntry;
import app.media.importer.FrameSourceKind;
import app.media.importer.ImageQualityThresholds;
import app.media.importer.ImportThreadFactory;
import app.media.importer.MediaImporter;
import app.media.importer.MediaItemImportResult;
import app.media.importer.MediaItemImportTask;
import app.media.importer.MediaType;
import app.media.importer.SelectedMedia;



import reconstruction.JobPaths;
import reconstruction.ReconstructionPreset;

import reconstruction2.FrameExtractionProgress;
import reconstruction2.InterruptibleBiFunction;
import reconstruction2.ProgressReporter;
import reconstruction2.SceneTrainingJob;

import scene.train.SceneEngineConfig;
import scene.train.SceneEngineRunner;
import scene.train.SceneEngineTrainingResult;

import util.logging.FileLogger;

import V2.E6;
import V2.X_2;
import V2.z6;

import W2.w3_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import q0.U_2;

import r.j0_2;

import y.O_2;
import y.T_2;
import y.a0_2;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchAdapter implements B1.j_2, D.a_2, o.a_2, a3.e_2, a3.c_2, androidx.lifecycle.D_2, c0_2 {
    /**
     * Picks the branch in c and e; constructors accept any value, and kinds not named in a switch
     * fall to its default branch.
     */
    public final int kind;
    /**
     * The single object every method casts and forwards to; which type it must be depends on the
     * method called, not on kind.
     */
    public final Object target;

    @Override
    public c3.a_2 a(Object obj) {
        return (c3.a_2) ((j4.c_2) this.target).k(obj);
    }

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the observer cast to k4.j_2 with kind 0, the form removeFromList expects to find in
     * target.
     */
    public DispatchAdapter(j4.e_2 observer) {
        this.kind = 0;
        this.target = (k4.j_2) observer;
    }

    @Override
    public Object a_3(Object obj) {
        return ((j4.c_2) this.target).k(obj);
    }

    /**
     * Builds a new list without the first element equal to target and swaps it into
     * ReconstructionJob.observers, rather than editing the old list, so a reader still holding the
     * old list sees it unchanged. Only the first match is dropped, so a duplicate observer stays
     * registered; with no match the field gets an equal copy.
     */
    public void removeFromList() {
        k4.j_2 observer = (k4.j_2) this.target;
        synchronized (ReconstructionJob.lock) {
            Iterable observers = (List) ReconstructionJob.observers;
            Intrinsics.checkNotNullParameter(observers, "<this>");
            ArrayList listDrop = new ArrayList<>(W3.o_2.k(observers, 10));
            boolean removed = false;
            for (Object next : observers) {
                boolean keep = true;
                // The removed flag stops at one match; later equal entries are kept.
                if (!removed && Intrinsics.areEqual(next, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    listDrop.add(next);
                }
            }
            ReconstructionJob.observers = listDrop;
        }
    }

    @Override
    public void c(d0_2 imageReader) {
        try {
            switch (kind) {
                case 15: {
                    j0_2 zslControl = (j0_2) target;
                    try {
                        // A null result means no image was ready, and nothing is forwarded; an
                        // IllegalStateException from acquiring is logged and swallowed.
                        O_2 frame = imageReader.s();
                        if (frame != null) {
                            zslControl.b.i(frame);
                        }
                    } catch (IllegalStateException e) {
                        w3_2.a("ZslControlImpl",
                                "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                    }
                    return;
                }
                case 18: {
                    T_2 reader = (T_2) target;
                    synchronized (reader.J) {
                        // The counter is raised under reader.J before f runs, so code reading it
                        // under the same lock sees the count include this call.
                        reader.L++;
                    }
                    reader.f(imageReader);
                    return;
                }
                default: {
                    try {
                        // The image is closed at once so it does not stay held by this listener.
                        AutoCloseable image = imageReader.s();
                        if (image != null) {
                            X_2.a();
                            w3_2.d("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: " + image);
                            image.close();
                        }
                    } catch (IllegalStateException e) {
                        // no image could be acquired, so there is nothing to discard
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the exact throwable, checked ones included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void emitValue(Object obj) {
        ((j4.c_2) ((U_2) target).getValue()).k(obj);
    }

    @Override
    public Object e(B1.i completer) {
        switch (kind) {
            case 1: {
                I.m_2 future = (I.m_2) target;
                future.p = completer;
                return "SettableFuture hashCode: " + future.hashCode();
            }
            case 2:
                ((I.o_2) target).T = completer;
                return "SurfaceOutputImpl close future complete";
            case 8:
                ((O.t_2) target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
            case 12: {
                r.j_2 sessionUpdater = (r.j_2) target;
                P_2 runnable = new P_2(sessionUpdater, 15, completer);
                sessionUpdater.c.execute(runnable);
                return "updateSessionConfigAsync";
            }
            default: {
                r.h_2 requestListener = (r.h_2) target;
                requestListener.c = completer;
                return "RequestCompleteListener[" + requestListener + "]";
            }
        }
    }

    @Override
    public void f(a3.j_2 it) {
        // The argument is only checked for null; the target is closed whatever it holds.
        Intrinsics.checkNotNullParameter(it, "it");
        ((a0_2) target).close();
    }

    /**
     * Steps run in a fixed order: expand the selection, clear stale frames, import items in
     * parallel, rename and index frames, score image quality, then write the index file. The
     * returned report counts expanded items, decoded frames, skipped frames, average size and the
     * blurry and badly exposed ratios. Any failure, including one thrown inside an import task,
     * leaves through sneakyThrow, and the index file is written only when every earlier step has
     * succeeded.
     */
    public FrameImportReport prepareFrames(JobPaths jobPaths, List selectedMedia, ReconstructionPreset preset, FrameExtractionProgress callback) {
        try {
            Intrinsics.checkNotNullParameter(jobPaths, "jobPaths");
            Intrinsics.checkNotNullParameter(selectedMedia, "selectedMedia");
            Intrinsics.checkNotNullParameter(preset, "preset");
            // Wraps the caller's callback; it is invoked with a done count and the expanded item
            // total.
            InterruptibleBiFunction progress = new InterruptibleBiFunction(callback);
            MediaImporter mediaImporter = (MediaImporter) target;

            // expand folders into the media files they contain
            ArrayList expanded = new ArrayList<>();
            for (Object element : selectedMedia) {
                SelectedMedia item = (SelectedMedia) element;
                // A folder keeps this default if listing its children throws.
                List itemMedia = W3.u_2.J;
                if (item.type == MediaType.Folder) {
                    Uri uri = Uri.parse(item.uri);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    try {
                        Context context = mediaImporter.context;
                        // The tree's document id is used unless the URI itself names a document,
                        // in which case that document's own id is used, so folderUri points at the
                        // chosen folder inside the granted tree.
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                        if (DocumentsContract.isDocumentUri(context, uri)) {
                            treeDocumentId = DocumentsContract.getDocumentId(uri);
                        }
                        Uri folderUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
                        j0.t_2[] children = new j0.t_2(22, context, folderUri, false).s();
                        ArrayList folderMedia = new ArrayList<>();
                        for (j0.t_2 child : children) {
                            Context childContext = (Context) child.L;
                            Uri childUri = (Uri) child.K;
                            String displayName = z6.a(childContext, childUri, "_display_name");
                            SelectedMedia childMedia;
                            // Children with no display name are skipped, as are those rejected by
                            // the s4.o_2.h test against ".".
                            if (displayName != null && !s4.o_2.h(displayName, ".")) {
                                Set supportedTypes = MediaImporter.SUPPORTED_IMAGE_TYPES;
                                String mimeType = z6.a((Context) child.L, (Uri) child.K, "mime_type");
                                // A subfolder's directory MIME type is replaced by null before
                                // type resolution, so it is treated as having no MIME type.
                                if ("vnd.android.document/directory".equals(mimeType)) {
                                    mimeType = null;
                                }
                                MediaType type = MediaTypeResolver.resolveMediaType(mimeType);
                                if (type != null) {
                                    String childUriString = childUri.toString();
                                    Intrinsics.checkNotNullExpressionValue(childUriString, "toString(...)");
                                    childMedia = new SelectedMedia(childUriString, type, displayName, null, 24);
                                } else {
                                    childMedia = null;
                                }
                            } else {
                                childMedia = null;
                            }
                            if (childMedia != null) {
                                folderMedia.add(childMedia);
                            }
                        }
                        itemMedia = folderMedia;
                    } catch (SecurityException e) {
                        FileLogger.logError("media_list_folder_security_error uri=" + uri, e);
                    } catch (RuntimeException e) {
                        FileLogger.logError("media_list_folder_runtime_error uri=" + uri, e);
                    }
                } else {
                    itemMedia = E6.b(item);
                }
                W3.s_2.m(itemMedia, expanded);
            }

            int expandedCount = expanded.size();
            // Shared progress counter: the itemProgress task receives it, and the result loop
            // below overwrites J with the finished count.
            k4.r_2 completed = new k4.r_2(0);
            ArrayList entries = new ArrayList<>();
            int selectedCount = selectedMedia.size();
            File framesDir = jobPaths.framesDir;
            String absolutePath = framesDir.getAbsolutePath();
            String startMessage = "media_prepare_frames_start selected=" + selectedCount + " expanded=" + expandedCount
                    + " preset=" + preset.type + " inputResolution=" + preset.inputResolution
                    + " presetFrameRateFps=" + preset.frameRateFps + " framesDir=" + absolutePath;
            File logFile = jobPaths.mvpLogTxt;
            FileLogger.logJobInfo(logFile, startMessage);
            // mkdirs has no effect on a folder that already exists, and its result is not checked.
            framesDir.mkdirs();

            // remove frames left over from an earlier run
            File[] existingFiles = framesDir.listFiles();
            // listFiles returns null when the path is not a readable directory, and then no
            // cleanup happens.
            if (existingFiles != null) {
                ArrayList staleFrames = new ArrayList<>();
                for (File file : existingFiles) {
                    if (file.isFile()) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                        // Only files passing the "frame_" name test with a jpg extension in any
                        // letter case are deleted; other files in the folder remain and can still
                        // be scored later.
                        if (s4.o_2.h(name, "frame_") && h4.k_2.g(file).equalsIgnoreCase("jpg")) {
                            staleFrames.add(file);
                        }
                    }
                }
                for (File file : (ArrayList<File>) staleFrames) {
                    file.delete();
                }
            }
            // Also called again once frames have been moved, so item folders are handled both
            // before and after the import.
            MediaImporter.deleteImportItemDirs(framesDir);
            // Reports zero of the total before any work starts.
            progress.invoke(completed.J, expandedCount);
            FrameIndexWriteTask itemProgress = new FrameIndexWriteTask(progress, completed, expandedCount);

            List results;
            if (expanded.isEmpty()) {
                results = W3.u_2.J;
            } else {
                int concurrency;
                // Worked example: five images on an eight-core device give min(5, min(8, 3)) = 3
                // workers; if any item is a video the cap drops to 2, giving 2; a single item
                // always gets 1.
                if (expanded.size() <= 1) {
                    concurrency = 1;
                } else {
                    int availableProcessors = Runtime.getRuntime().availableProcessors();
                    // Guards the minimum so the pool size can never fall below one.
                    if (availableProcessors < 1) {
                        availableProcessors = 1;
                    }
                    // videos are heavier to decode, so fewer of them run at once
                    int maxWorkers = 3;
                    for (SelectedMedia item : (ArrayList<SelectedMedia>) expanded) {
                        MediaType type = item.type;
                        if (type == MediaType.Video || type == MediaType.CapturedVideo) {
                            maxWorkers = 2;
                            break;
                        }
                    }
                    concurrency = Math.min(expanded.size(), Math.min(availableProcessors, maxWorkers));
                    if (concurrency < 1) {
                        concurrency = 1;
                    }
                }
                FileLogger.logJobInfo(logFile, "media_prepare_concurrency items=" + expanded.size() + " concurrency=" + concurrency);
                // The completion service hands back results in the order tasks finish, not the
                // order they were submitted.
                ExecutorService service = Executors.newFixedThreadPool(concurrency, new ImportThreadFactory());
                ExecutorCompletionService completionService = new ExecutorCompletionService<>(service);
                AtomicInteger finished = new AtomicInteger(0);
                try {
                    int index = 0;
                    for (Object element : expanded) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            W3.n_2.j();
                            throw null;
                        }
                        SelectedMedia item = (SelectedMedia) element;
                        // Each task receives its position, the whole expanded list, and the shared
                        // itemProgress task.
                        completionService.submit(new MediaItemImportTask(mediaImporter, jobPaths, item, index, expanded, preset, itemProgress));
                        index = nextIndex;
                    }
                    int resultCapacity = expanded.size();
                    X3.b_2 collected = new X3.b_2(resultCapacity);
                    int total = expanded.size();
                    // Takes exactly one result per submitted task; take blocks until one finishes,
                    // and get rethrows a task's failure as an ExecutionException, which ends the
                    // loop.
                    for (int n = 0; n < total; n++) {
                        MediaItemImportResult result = (MediaItemImportResult) completionService.take().get();
                        Intrinsics.checkNotNull(result);
                        collected.add(result);
                        int done = finished.incrementAndGet();
                        Integer doneCount = done;
                        // Progress is reported after each finished item, so the callback sees 1, 2
                        // and so on up to the total.
                        completed.J = done;
                        progress.invoke(doneCount, expandedCount);
                    }
                    results = E6.a(collected);
                } finally {
                    // On failure this interrupts tasks still running; on success every task has
                    // already returned.
                    service.shutdownNow();
                }
            }

            // move every extracted frame to a sequential name and record where it came from
            int skipped = 0;
            int frameIndex = 1;
            // Results are sorted with FrameSortComparator(2) because they arrived in finish order,
            // and each item's frames are sorted with FrameSortComparator(3) before renaming.
            for (MediaItemImportResult result : (List<MediaItemImportResult>) W3.m_2.I(results, new FrameSortComparator(2))) {
                ArrayList frameNames = new ArrayList<>();
                for (File frame : (List<File>) W3.m_2.I(result.frameFiles, new FrameSortComparator(3))) {
                    // frameIndex starts at 1 and only grows, so this check can fail only once the
                    // int overflows.
                    if (frameIndex <= 0) {
                        throw new IllegalArgumentException("Frame index must be positive.");
                    }
                    // For example, frameIndex 42 gives frame_000042.jpg; numbering runs on across
                    // items, so the second item's first frame follows the first item's last.
                    String frameName = String.format(Locale.US, "frame_%06d.jpg",
                            Arrays.copyOf(new Object[]{Integer.valueOf(frameIndex)}, 1));
                    h4.k_2.d(frame, new File(framesDir, frameName), true);
                    // The original file is deleted after h4.k_2.d has been called with the new
                    // name in framesDir.
                    frame.delete();
                    frameNames.add(frameName);
                    frameIndex++;
                }
                SelectedMedia item = result.media;
                int ordinal = item.type.ordinal();
                String displayName = item.displayName;
                // Ordinals 0 and 3 add one ImageAnchor entry, taken from frameNames by W3.m_2.s; 1
                // and 4 add one VideoFrame entry per frame; 2 adds no entry, though its frames are
                // still renamed and counted. Any other ordinal throws.
                switch (ordinal) {
                    case 0:
                    case 3:
                        if (!frameNames.isEmpty()) {
                            String frameName = (String) W3.m_2.s(frameNames);
                            Intrinsics.checkNotNullParameter(frameName, "frameName");
                            Intrinsics.checkNotNullParameter(displayName, "displayName");
                            FrameSourceKind sourceKind = FrameSourceKind.ImageAnchor;
                            int itemIndex = result.sourceItemIndex;
                            entries.add(new FrameSourceEntry(frameName, sourceKind, itemIndex, null, displayName));
                        }
                        break;
                    case 1:
                    case 4: {
                        // Positions count from 1 within each video. For example, 3 frames get 1, 2
                        // and 3, whatever numbers their file names carry.
                        int firstFrameIndex = 1;
                        Intrinsics.checkNotNullParameter(displayName, "displayName");
                        int position = 0;
                        for (Object name : frameNames) {
                            int nextPosition = position + 1;
                            if (position < 0) {
                                W3.n_2.j();
                                throw null;
                            }
                            String frameName = (String) name;
                            FrameSourceKind sourceKind = FrameSourceKind.VideoFrame;
                            Integer sourceFrameIndex = position + firstFrameIndex;
                            int itemIndex = result.sourceItemIndex;
                            entries.add(new FrameSourceEntry(frameName, sourceKind, itemIndex, sourceFrameIndex, displayName));
                            position = nextPosition;
                        }
                        break;
                    }
                    case 2:
                        break;
                    default:
                        throw new J1.j_2(0);
                }
                // Skipped counts are summed for every item, whatever its type.
                skipped += result.skippedFrameCount;
            }
            MediaImporter.deleteImportItemDirs(framesDir);

            // measure sharpness and exposure of the frames now in the folder
            ImageQualityThresholds thresholds = mediaImporter.frameTracker;
            List frames = W3.u_2.J;
            File[] outputFiles = framesDir.listFiles();
            if (outputFiles != null) {
                ArrayList imageFiles = new ArrayList<>();
                for (File file : outputFiles) {
                    if (file.isFile()) {
                        String extension = h4.k_2.g(file).toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
                        // Every file with a listed image extension is scored, not only the renamed
                        // frames.
                        if (ImageQualityThresholds.imageExtensions.contains(extension)) {
                            imageFiles.add(file);
                        }
                    }
                }
                frames = W3.m_2.I(imageFiles, new FrameSortComparator(0));
            }
            int blurryCount = 0;
            int unreadableCount = 0;
            int decodedCount = 0;
            long widthSum = 0L;
            long heightSum = 0L;
            int badExposureCount = 0;
            for (File file : (List<File>) frames) {
                // A file that cannot be decoded gives null; it is counted as unreadable and later
                // added to the skipped total.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap == null) {
                    unreadableCount++;
                    continue;
                }
                decodedCount++;
                widthSum += (long) bitmap.getWidth();
                heightSum += (long) bitmap.getHeight();
                // The grid step keeps sampling near 96 points along the longest side; for 4000 by
                // 3000, 4000 / 96 = 41, giving 98 columns by 74 rows, while any image whose
                // longest side is below 192 gets step 1.
                int step = Math.max(1, Math.max(bitmap.getWidth(), bitmap.getHeight()) / 96);
                double meanLuminance = 0.0;
                double gradientSum = 0.0;
                double luminanceSum = 0.0;
                int gradientCount = 0;
                int sampleCount = 0;
                // Each sample adds its luminance to the mean, and adds its squared luminance
                // difference to the sample one step right and one step down when those lie inside
                // the image.
                for (int row = 0; row < bitmap.getHeight(); row += step) {
                    int nextColumn;
                    for (int column = 0; column < bitmap.getWidth(); column = nextColumn) {
                        double luminance = ImageQualityThresholds.luminance(bitmap.getPixel(column, row));
                        luminanceSum += luminance;
                        sampleCount++;
                        nextColumn = column + step;
                        if (nextColumn < bitmap.getWidth()) {
                            double difference = luminance - ImageQualityThresholds.luminance(bitmap.getPixel(nextColumn, row));
                            gradientSum = difference * difference + gradientSum;
                            gradientCount++;
                        }
                        int nextRow = row + step;
                        if (nextRow < bitmap.getHeight()) {
                            double difference = luminance - ImageQualityThresholds.luminance(bitmap.getPixel(column, nextRow));
                            gradientCount++;
                            gradientSum = difference * difference + gradientSum;
                        }
                    }
                }
                // Sharpness is the mean squared difference; an image with no neighbour pairs, such
                // as 1 by 1, scores 0.
                double sharpness = gradientCount == 0 ? 0.0 : gradientSum / gradientCount;
                if (sampleCount != 0) {
                    meanLuminance = luminanceSum / sampleCount;
                }
                blurryCount = sharpness < thresholds.blurLimit ? blurryCount + 1 : blurryCount;
                // A frame counts as badly exposed only when its mean luminance lies strictly
                // outside the low and high limits.
                if (meanLuminance < thresholds.exposureLowLimit || meanLuminance > thresholds.exposureHighLimit) {
                    badExposureCount++;
                }
                // Freeing each bitmap before the next decode keeps only one image in memory at a
                // time.
                bitmap.recycle();
            }
            // Averages are taken over decoded frames only and are 0 when none decoded.
            int averageWidth = decodedCount == 0 ? 0 : m4.a_2.a((double) widthSum / decodedCount);
            int averageHeight = decodedCount == 0 ? 0 : m4.a_2.a((double) heightSum / decodedCount);
            // Combines frames skipped during import with files that failed to decode here.
            int totalSkipped = skipped + unreadableCount;
            double blurryRatio = ImageQualityThresholds.clampedRatio(blurryCount, decodedCount);
            double badExposureRatio = ImageQualityThresholds.clampedRatio(badExposureCount, decodedCount);
            FrameImportReport report = new FrameImportReport(expandedCount, decodedCount, totalSkipped, averageWidth, averageHeight, blurryRatio, badExposureRatio);
            File[] finalFiles = framesDir.listFiles();
            int framesDirFiles = finalFiles != null ? finalFiles.length : 0;
            // This log line shows only the import skip count, not totalSkipped.
            FileLogger.logJobInfo(logFile,
                    "media_prepare_frames_finish outputFrameCount=" + report.outputFrameCount + " skipped=" + skipped + " framesDirFiles=" + framesDirFiles);

            // write the frame index file
            Iterable orderedEntries = W3.m_2.O(entries);
            File indexFile = jobPaths.frameSourceManifestJson;
            File parentFile = indexFile.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Output shape: schemaVersion 1 and a frames array whose objects hold frameName,
            // sourceKind, sourceItemIndex, sourceFrameIndex and displayName.
            JSONObject index = new JSONObject().put("schemaVersion", 1);
            JSONArray frameArray = new JSONArray();
            for (FrameSourceEntry entry : (Iterable<FrameSourceEntry>) orderedEntries) {
                JSONObject frameJson = new JSONObject().put("frameName", entry.frameName).put("sourceKind", entry.sourceKind.name())
                        .put("sourceItemIndex", entry.sourceItemIndex);
                Intrinsics.checkNotNullExpressionValue(frameJson, "put(...)");
                Object sourceFrameIndex = entry.sourceFrameIndex;
                // org.json drops a key that is put with a Java null, so JSONObject.NULL keeps
                // sourceFrameIndex present as JSON null for image anchors.
                if (sourceFrameIndex == null) {
                    sourceFrameIndex = JSONObject.NULL;
                }
                JSONObject withFrameIndex = frameJson.put("sourceFrameIndex", sourceFrameIndex);
                Intrinsics.checkNotNullExpressionValue(withFrameIndex, "put(...)");
                frameArray.put(withFrameIndex.put("displayName", entry.displayName));
            }
            // toString(2) pretty-prints the JSON with a two-space indent.
            String json = index.put("frames", frameArray).toString(2);
            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
            h4.k_2.m(indexFile, json);
            return report;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void writeSelectedMedia(JobPaths jobPaths, List selectedMedia) throws JSONException {
        Intrinsics.checkNotNullParameter(jobPaths, "jobPaths");
        Intrinsics.checkNotNullParameter(selectedMedia, "selectedMedia");
        // Needs a target that is a Context.
        Context context = (Context) target;
        SelectedMediaStore.saveSelectedMedia(context, jobPaths, selectedMedia);
    }

    public SceneEngineTrainingResult runJob(JobPaths jobPaths, SceneEngineConfig config, ProgressReporter callback) {
        // Needs a target that is a SceneEngineRunner; the job is passed to t4.w.s along with
        // a4.j_2.J, and that call's return value is the result.
        SceneTrainingJob sceneTrainingJob = new SceneTrainingJob((SceneEngineRunner) target, jobPaths, config, callback);
        return (SceneEngineTrainingResult) t4.w.s(a4.j_2.J, (scope, cont) -> sceneTrainingJob.invoke((kotlin.coroutines.Continuation) cont));
    }

    @Override
    public void k(Object obj) {
        ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
    }

    @Override
    public void p(Object obj) {
        ((r.y_2) this.target).h(obj);
    }

    // rethrows checked exceptions from methods that do not declare them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
