/*
 * Assembles an UploadPackage from a job's directories, hashing each file it includes. Images from
 * framesDir come first, in FileOrderComparator(0) order. Next come the three required sceneDataset
 * text files, then the optional quality report JSON and quality PNGs in FileOrderComparator(1)
 * order. Each entry comes from buildEntry, which records the archive path, the file, its length
 * and a SHA-256 digest. The package is returned only when some entry path passes s4.o_2.h with
 * "images/"; otherwise an IllegalStateException is thrown.
 */
package app.core;

import reconstruction2.FileOrderComparator;
import app.sync.UploadEntry;
import app.sync.UploadPackage;
import app.update.LineParsers;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import reconstruction.JobPaths;
import kotlin.jvm.internal.Intrinsics;

public abstract class UploadPackager {
    public static UploadPackage buildUploadPackage(JobPaths jobPaths, String datasetName) throws IOException, NoSuchAlgorithmException {
        List<File> sorted;
        ArrayList entries = new ArrayList();
        // listFiles gives null when framesDir is not a readable directory. In that case no images
        // are added, and the final check decides the outcome.
        File[] frameFiles = jobPaths.framesDir.listFiles();
        if (frameFiles != null) {
            ArrayList imageFiles = new ArrayList();
            for (File file : frameFiles) {
                if (file.isFile()) {
                    String extension = h4.k_2.g(file);
                    Locale locale = Locale.ROOT;
                    String lowerExtension = extension.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                    // The string from h4.k_2.g is lowercased under Locale.ROOT, so "JPG" matches
                    // "jpg". Directories and other extensions are skipped.
                    if (W3.C_2.b(new String[]{"jpg", "jpeg", "png"}).contains(lowerExtension)) {
                        imageFiles.add(file);
                    }
                }
            }
            sorted = (List<File>) W3.m_2.I(imageFiles, new FileOrderComparator(0));
            for (File imageFile : sorted) {
                Intrinsics.checkNotNull(imageFile);
                // For example, frame_001.jpg is stored under the path images/frame_001.jpg.
                entries.add(buildEntry(imageFile, "images/" + imageFile.getName()));
            }
        }
        Iterator it = ((List<V3.g_2>) W3.n_2.f(new V3.g_2[]{new V3.g_2(jobPaths.camerasTxt, "sceneDataset/cameras.txt"), new V3.g_2(jobPaths.imagesTxt, "sceneDataset/images.txt"), new V3.g_2(jobPaths.points3DTxt, "sceneDataset/points3D.txt")})).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            File reportJson = jobPaths.poseQualityReportJson;
            File qualityDir = jobPaths.poseQualityDir;
            if (!hasNext) {
                break;
            }
            V3.g_2 pair = (V3.g_2) it.next();
            File datasetFile = (File) pair.J;
            String datasetPath = (String) pair.K;
            // A missing dataset file aborts the whole build with an IllegalStateException whose
            // message ends with that file's name. Entries built so far are dropped.
            if (!datasetFile.isFile()) {
                StringBuilder sb = new StringBuilder("\u7f3a\u5c11 COLMAP \u6587\u4ef6\uff1a");
                sb.append(datasetFile.getName());
                throw new IllegalStateException(sb.toString().toString());
            }
            entries.add(buildEntry(datasetFile, datasetPath));
        }
        File reportJson = jobPaths.poseQualityReportJson;
        // The report and the quality folder are optional; if either is absent, nothing is added
        // for it.
        if (reportJson.isFile()) {
            entries.add(buildEntry(reportJson, "reports/sfm_quality_report.json"));
        }
        File qualityDir = jobPaths.poseQualityDir;
        if (qualityDir.isDirectory()) {
            File[] qualityFiles = qualityDir.listFiles();
            if (qualityFiles != null) {
                ArrayList qualityPngs = new ArrayList();
                for (File qualityFile : qualityFiles) {
                    if (qualityFile.isFile()) {
                        String extension = h4.k_2.g(qualityFile);
                        Locale locale = Locale.ROOT;
                        String lowerExtension = extension.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                        // Only the exact lowercased extension png is kept here.
                        if (lowerExtension.equals("png")) {
                            qualityPngs.add(qualityFile);
                        }
                    }
                }
                sorted = (List<File>) W3.m_2.I(qualityPngs, new FileOrderComparator(1));
                for (File pngFile : sorted) {
                    Intrinsics.checkNotNull(pngFile);
                    entries.add(buildEntry(pngFile, "reports/quality/" + pngFile.getName()));
                }
            }
        }
        // The scan stops at the first entry whose path passes s4.o_2.h with "images/". If none
        // does, including when the list is empty, control reaches the throw below.
        if (!entries.isEmpty()) {
            Iterator it2 = entries.iterator();
            while (it2.hasNext()) {
                if (s4.o_2.h(((UploadEntry) it2.next()).path, "images/")) {
                    File root = jobPaths.root;
                    // jobId is always the root directory's name.
                    String jobId = root.getName();
                    Intrinsics.checkNotNullExpressionValue(jobId, "getName(...)");
                    // When s4.h_2.p(datasetName) holds, the root directory name replaces
                    // datasetName. The first UploadPackage argument is always that name.
                    if (s4.h_2.p(datasetName)) {
                        datasetName = root.getName();
                    }
                    Intrinsics.checkNotNullExpressionValue(datasetName, "ifBlank(...)");
                    return new UploadPackage(jobId, datasetName, entries);
                }
            }
        }
        throw new IllegalStateException("\u7f3a\u5c11\u53ef\u4e0a\u4f20\u56fe\u7247");
    }

    /**
     * The length comes from file.length(), taken before reading, not from the bytes hashed. The
     * file is read in 8192-byte chunks, and the stream is closed through closeFinally on both
     * paths.
     */
    public static UploadEntry buildEntry(File file, String path) throws IOException, NoSuchAlgorithmException {
        long length = file.length();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int count = input.read(buffer);
                if (count <= 0) {
                    break;
                }
                // Only the count bytes actually read are hashed, not the whole buffer.
                messageDigest.update(buffer, 0, count);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableHelper.closeFinally(input, th);
            }
        }
        CloseableHelper.closeFinally(input, null);
        byte[] digest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // The digest bytes are turned into the stored value by W3.k_2.m with a LineParsers(15).
        return new UploadEntry(path, file, length, W3.k_2.m(digest, new LineParsers(15)));
    }
}
