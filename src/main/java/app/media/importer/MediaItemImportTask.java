/*
 * Imports one selected media item into its own temporary folder under the job's frames directory
 * and reports the frames it produced. call recreates that folder, logs the item, then branches on
 * the media type. Images are exported as a single preset frame, which is then read back from the
 * folder; videos go through the retriever-based extractor; folders yield nothing. Runtime failures
 * in extraction, and runtime or I/O failures in image export, are logged and returned as a result
 * with skipped frames instead of being thrown out of call.
 */
package app.media.importer;

import app.core.ImageProcessor;

import support.HashBuilder;

import reconstruction.JobPaths;

import reconstruction.ReconstructionPreset;

import util.logging.FileLogger;

import frames.Anchor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MediaItemImportTask implements Callable {
    public final MediaImporter importer;
    public final JobPaths session;
    public final SelectedMedia media;
    public final int index;
    public final ArrayList items;
    public final ReconstructionPreset preset;
    /**
     * Notified through c() after a successful image export, and handed to FrameImportStep for
     * videos.
     */
    public final FrameIndexWriteTask listener;

    public MediaItemImportTask(MediaImporter mediaImporter, JobPaths jobPaths, SelectedMedia selectedMedia, int index, ArrayList items, ReconstructionPreset reconstructionPreset, FrameIndexWriteTask frameIndexWriteTask) {
        this.importer = mediaImporter;
        this.session = jobPaths;
        this.media = selectedMedia;
        this.index = index;
        this.items = items;
        this.preset = reconstructionPreset;
        this.listener = frameIndexWriteTask;
    }

    @Override
    public final Object call() throws IOException {
        // Total item count, used only in the log as number/size.
        int size = this.items.size();
        MediaImporter mediaImporter = this.importer;
        JobPaths jobPaths = this.session;
        int index = this.index;
        int itemNumber = index + 1;
        // Name built from .import_item_ and the one-based item number, so index 0 gives number 1.
        File itemDir = new File(jobPaths.framesDir, HashBuilder.concat(".import_item_", itemNumber));
        // Clearing an existing folder first matters because the image path later collects every
        // matching frame it finds there, so leftovers from an earlier run would be reported as new
        // frames.
        if (itemDir.exists()) {
            h4.k_2.e(itemDir);
        }
        itemDir.mkdirs();
        SelectedMedia media = this.media;
        ReconstructionPreset preset = this.preset;
        double frameRate = MediaImporter.effectiveFrameRate(media, preset);
        MediaType type = media.type;
        File logFile = jobPaths.mvpLogTxt;
        FileLogger.logJobInfo(logFile, "media_prepare_item_start index=" + itemNumber + "/" + size + " type=" + String.valueOf(type) + " displayName=" + media.displayName + " effectiveFrameRateFps=" + frameRate + " tempDir=" + itemDir.getAbsolutePath() + " uri=" + media.uri);
        // Ordinals follow MediaType's order: 0 Image and 3 CapturedImage take the image path after
        // the labeled block, 1 Video and 4 CapturedVideo fall through to video extraction, and 2
        // Folder returns early.
        int ordinal = type.ordinal();
        W3.u_2 emptyList = W3.u_2.J;
        FrameIndexWriteTask listener = this.listener;
        imageImport:
        {
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // Folders produce no frames and count as one skipped item.
                        return new MediaItemImportResult(index, media, emptyList, 1);
                    }
                    if (ordinal == 3) {
                        break imageImport;
                    }
                    if (ordinal != 4) {
                        throw new J1.j_2(0);
                    }
                }
                FrameExtractionResult extraction;
                try {
                    // The rate is recomputed here from the same media and preset as frameRate
                    // above.
                    extraction = Anchor.extractFramesWithRetriever(mediaImporter.videoExtractor, media.uri, itemDir, preset, MediaImporter.effectiveFrameRate(media, preset), new FrameImportStep(0, listener));
                } catch (RuntimeException e) {
                    FileLogger.logError("media_extract_video_runtime_error uri=" + media.uri, e);
                    // Only runtime exceptions are caught; the item then reports no frames and no
                    // diagnostics, which the log below shows as method=unavailable.
                    extraction = new FrameExtractionResult(emptyList, 1, 1, 1, null);
                }
                List frameFiles = extraction.frameFiles;
                int written = frameFiles.size();
                VideoFrameExtractionDiagnostics diagnostics = extraction.diagnostics;
                String details;
                if (diagnostics == null) {
                    details = "method=unavailable";
                } else {
                    VideoMetadata metadata = diagnostics.metadata;
                    details = "method=" + diagnostics.method + " durationUs=" + metadata.durationUs + " width=" + metadata.width + " height=" + metadata.height + " mime=" + metadata.mimeType
                            + " sizeBytes=" + metadata.sizeBytes + " target=" + diagnostics.targetFrameCount + " decodeMs=" + diagnostics.decodeMillis + " writeMs=" + diagnostics.resizeAndWriteMillis
                            + " totalMs=" + diagnostics.totalMillis + " writerPipeline=" + diagnostics.writerPipeline + " fallbackReason=" + diagnostics.fallbackReason;
                }
                int attempted = extraction.attemptedFrameCount;
                int skipped = extraction.skippedFrameCount;
                FileLogger.logJobInfo(logFile, "media_extract_video_result displayName=" + media.displayName + " attempted=" + attempted + " written=" + written
                        + " skipped=" + skipped + " nextFrameIndex=" + extraction.nextFrameIndex + " " + details);
                return new MediaItemImportResult(index, media, frameFiles, skipped);
            }
        }
        // Kept as 1 or 0 so that success ^ 1 at the end gives the skipped count: a successful
        // export reports 0 skipped, a failed one 1.
        int success;
        try {
            ImageProcessor.exportPresetFrame(mediaImporter.context, media.uri, itemDir, preset);
            success = 1;
        } catch (RuntimeException e) {
            FileLogger.logError("media_write_image_runtime_error uri=" + media.uri, e);
            success = 0;
        } catch (IOException e) {
            FileLogger.logError("media_write_image_io_error uri=" + media.uri, e);
            success = 0;
        }
        if (success != 0) {
            listener.c();
        }
        FileLogger.logJobInfo(logFile, "media_write_image_result displayName=" + media.displayName + " success=" + (success != 0) + " sourceItemIndex=" + index);
        // Frames are found by listing the folder, not from the export call; if listing fails,
        // listFiles returns null and the result has no frames.
        File[] files = itemDir.listFiles();
        List frames;
        if (files != null) {
            // Keep only the written frame_*.jpg files, sorted.
            ArrayList jpegFiles = new ArrayList<>();
            for (File file : files) {
                if (file.isFile()) {
                    String name = file.getName();
                    if (s4.o_2.h(name, "frame_") && h4.k_2.g(file).equalsIgnoreCase("jpg")) {
                        jpegFiles.add(file);
                    }
                }
            }
            // Sorted with FrameSortComparator(1) so the frame order does not depend on the order
            // of listFiles, which Java does not guarantee.
            frames = W3.m_2.I(jpegFiles, new FrameSortComparator(1));
        } else {
            frames = emptyList;
        }
        return new MediaItemImportResult(index, media, frames, success ^ 1);
    }
}
