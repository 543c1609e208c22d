/*
 * Measures a job's cache footprint by sizing each known job path on disk and recording it with a
 * CacheKind, in a fixed order. summarizeCache collects these entries and drops repeats of the same
 * path and kind. It totals every kept entry except DisposableLarge ones and builds a text summary
 * from labels found among the ReusableAccelerator paths. accumulateSize appends into a shared
 * builder, which CollectionUtils.finishBuilder turns into the list that is then read.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;

import app.update.LineParsers;
import reconstruction.JobPaths;
import storage.CacheEntry;
import storage.CacheKind;
import storage.CacheSummary;
import kotlin.jvm.internal.Intrinsics;

public abstract class CacheSizeUtils {
    /**
     * A missing path adds no entry at all rather than a zero-size one. A plain file contributes
     * its own length; a directory is walked top-down at unlimited depth and the lengths of all
     * items the filtered walk yields are summed, so an empty directory records 0.
     */
    public static void accumulateSize(X3.b_2 buffer, File file, CacheKind kind) {
        if (!file.exists()) {
            return;
        }
        String path = file.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
        long totalSize;
        if (file.isFile()) {
            totalSize = file.length();
        } else {
            h4.i walk = new h4.i(file, h4.j_2.TOP_DOWN, null, Integer.MAX_VALUE);
            LineParsers filter = new LineParsers(1);
            r4.g_2 walker = new r4.g_2(walk, true, filter);
            r4.f_2 iterator = new r4.f_2(walker);
            totalSize = 0;
            while (iterator.hasNext()) {
                File child = (File) iterator.next();
                totalSize += child.length();
            }
        }
        // The entry keeps the absolute path, which the label checks below match against.
        buffer.add(new CacheEntry(path, totalSize, kind));
    }

    public static CacheSummary summarizeCache(JobPaths jobPaths) {
        X3.b_2 builder = new X3.b_2(10);
        CacheKind requiredSmall = CacheKind.RequiredSmall;
        accumulateSize(builder, jobPaths.metadataJson, requiredSmall);
        accumulateSize(builder, jobPaths.selectedUrisJson, requiredSmall);
        accumulateSize(builder, jobPaths.frameQualityJson, requiredSmall);
        accumulateSize(builder, jobPaths.poseSummaryJson, requiredSmall);
        accumulateSize(builder, jobPaths.reportJson, requiredSmall);
        accumulateSize(builder, jobPaths.mvpLogTxt, requiredSmall);
        CacheKind reusable = CacheKind.ReusableAccelerator;
        accumulateSize(builder, jobPaths.framesDir, reusable);
        File poseDir = jobPaths.posePipelineDir;
        accumulateSize(builder, poseDir, reusable);
        accumulateSize(builder, jobPaths.sceneDatasetDir, reusable);
        accumulateSize(builder, jobPaths.previewPly, reusable);
        // matches sits inside posePipelineDir, so its bytes appear in both this entry and the
        // reusable pose entry, but only once in the total.
        accumulateSize(builder, new File(poseDir, "matches"), CacheKind.DisposableLarge);
        CacheKind finalKind = CacheKind.FinalAsset;
        accumulateSize(builder, jobPaths.resultPly, finalKind);
        accumulateSize(builder, jobPaths.thumbnailJpg, finalKind);

        X3.b_2 entries = CollectionUtils.finishBuilder(builder);
        HashSet seen = new HashSet();
        ArrayList unique = new ArrayList();
        ListIterator iterator = entries.listIterator(0);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            CacheEntry entry = (CacheEntry) item;
            String p = entry.path;
            CacheKind k = entry.kind;
            // Deduplication is by the (path, kind) pair and the first occurrence wins. The same
            // path under two different kinds therefore keeps both entries.
            if (seen.add(new V3.g_2(p, k))) {
                unique.add(item);
            }
        }
        // The total covers only the deduplicated entries, leaving out the disposable matches
        // entry whose bytes the pose entry already holds.
        long totalSize = 0;
        Iterator sizeIter = unique.iterator();
        while (sizeIter.hasNext()) {
            CacheEntry e = (CacheEntry) sizeIter.next();
            if (e.kind != CacheKind.DisposableLarge) {
                totalSize += e.length;
            }
        }
        // Only ReusableAccelerator entries feed the labels, and their paths keep the order in
        // which they were sized.
        ArrayList reusableEntries = new ArrayList();
        Iterator filterIter = unique.iterator();
        while (filterIter.hasNext()) {
            Object item = filterIter.next();
            CacheEntry e = (CacheEntry) item;
            if (e.kind == reusable) {
                reusableEntries.add(item);
            }
        }
        ArrayList paths = new ArrayList(W3.o_2.k(reusableEntries, 10));
        Iterator pathIter = reusableEntries.iterator();
        while (pathIter.hasNext()) {
            CacheEntry e = (CacheEntry) pathIter.next();
            paths.add(e.path);
        }
        ArrayList labels = new ArrayList();
        boolean hasFrames = false;
        // Each label is added at most once, always in the order frames, pose, preview, whatever
        // order the paths come in.
        if (!paths.isEmpty()) {
            for (Object item : paths) {
                if (s4.o_2.d((String) item, "/frames")) {
                    hasFrames = true;
                    break;
                }
            }
        }
        if (hasFrames) {
            labels.add("\u62bd\u5e27");
        }
        boolean hasPose = false;
        if (!paths.isEmpty()) {
            for (Object item : paths) {
                // The pose check passes "/pose/" to s4.h_2.k with false as the third argument,
                // while the other two checks use s4.o_2.d.
                if (s4.h_2.k((String) item, "/pose/", false)) {
                    hasPose = true;
                    break;
                }
            }
        }
        if (hasPose) {
            labels.add("Pose");
        }
        boolean hasPreview = false;
        if (!paths.isEmpty()) {
            for (Object item : paths) {
                if (s4.o_2.d((String) item, "preview.ply")) {
                    hasPreview = true;
                    break;
                }
            }
        }
        if (hasPreview) {
            labels.add("\u5feb\u901f\u9884\u89c8");
        }
        String reusableSummary;
        // With no labels a fixed message is used. Otherwise a fixed prefix is followed by the
        // labels passed with separator " / " to W3.m_2.y; with all three found, the labels follow
        // in the order frames, Pose, preview.
        if (labels.isEmpty()) {
            reusableSummary = "\u6682\u65e0\u53ef\u590d\u7528\u52a0\u901f\u7f13\u5b58";
        } else {
            reusableSummary = "\u53ef\u8df3\u8fc7".concat(W3.m_2.y(labels, " / ", null, null, 0, null, 62));
        }
        // The summary holds the deduplicated entries, including DisposableLarge ones that
        // totalSize leaves out.
        return new CacheSummary(totalSize, reusableSummary, unique);
    }
}
