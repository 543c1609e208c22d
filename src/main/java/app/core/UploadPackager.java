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
    /**
     * Order is frame images, the three COLMAP text files, then the optional report and quality
     * PNGs. Throws IllegalStateException if a COLMAP file is missing or no entry lands under
     * "images/".
     */
    public static UploadPackage buildUploadPackage(JobPaths jobPaths, String str) throws IOException, NoSuchAlgorithmException {
        List<File> listSortedWith;
        ArrayList arrayList = new ArrayList();
        // listFiles returns null when framesDir is not a readable directory. Then no image is
        // added and the final check throws.
        File[] fileArrListFiles = jobPaths.framesDir.listFiles();
        if (fileArrListFiles != null) {
            ArrayList arrayList2 = new ArrayList();
            for (File file : fileArrListFiles) {
                if (file.isFile()) {
                    String extension = h4.k_2.g(file);
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT makes "JPG" match the same way on every device locale.
                    String lowerCase = extension.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (W3.C_2.b(new String[]{"jpg", "jpeg", "png"}).contains(lowerCase)) {
                        arrayList2.add(file);
                    }
                }
            }
            // listFiles guarantees no order, so sorting keeps the entry order stable between runs.
            listSortedWith = (List<File>) W3.m_2.I(arrayList2, new FileOrderComparator(0));
            for (File file2 : listSortedWith) {
                Intrinsics.checkNotNull(file2);
                // Only the bare name is kept, since isFile already skipped subdirectories.
                arrayList.add(buildEntry(file2, "images/" + file2.getName()));
            }
        }
        // Each required file maps to a fixed path under sceneDataset/.
        Iterator it = ((List<V3.g_2>) W3.n_2.f(new V3.g_2[]{new V3.g_2(jobPaths.camerasTxt, "sceneDataset/cameras.txt"), new V3.g_2(jobPaths.imagesTxt, "sceneDataset/images.txt"), new V3.g_2(jobPaths.points3DTxt, "sceneDataset/points3D.txt")})).iterator();
        while (true) {
            boolean zHasNext = it.hasNext();
            File file3 = jobPaths.poseQualityReportJson;
            File file4 = jobPaths.poseQualityDir;
            if (!zHasNext) {
                break;
            }
            V3.g_2 pair = (V3.g_2) it.next();
            File datasetFile = (File) pair.J;
            String str2 = (String) pair.K;
            // One missing file aborts the whole package.
            if (!datasetFile.isFile()) {
                StringBuilder sb = new StringBuilder("\u7f3a\u5c11 COLMAP \u6587\u4ef6\uff1a");
                sb.append(datasetFile.getName());
                throw new IllegalStateException(sb.toString().toString());
            }
            arrayList.add(buildEntry(datasetFile, str2));
        }
        File file3 = jobPaths.poseQualityReportJson;
        // The report is optional and is skipped silently when absent.
        if (file3.isFile()) {
            arrayList.add(buildEntry(file3, "reports/sfm_quality_report.json"));
        }
        File file4 = jobPaths.poseQualityDir;
        if (file4.isDirectory()) {
            File[] fileArrListFiles2 = file4.listFiles();
            if (fileArrListFiles2 != null) {
                ArrayList arrayList3 = new ArrayList();
                for (File file5 : fileArrListFiles2) {
                    if (file5.isFile()) {
                        String extension2 = h4.k_2.g(file5);
                        Locale locale2 = Locale.ROOT;
                        String lowerCase2 = extension2.toLowerCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        // Only PNG files are taken here, unlike the jpg, jpeg and png set used for
                        // frames.
                        if (lowerCase2.equals("png")) {
                            arrayList3.add(file5);
                        }
                    }
                }
                listSortedWith = (List<File>) W3.m_2.I(arrayList3, new FileOrderComparator(1));
                for (File file6 : listSortedWith) {
                    Intrinsics.checkNotNull(file6);
                    arrayList.add(buildEntry(file6, "reports/quality/" + file6.getName()));
                }
            }
        }
        // Returns on the first entry whose path passes s4.o_2.h against "images/". An empty list,
        // or none passing, falls through to the throw.
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                if (s4.o_2.h(((UploadEntry) it2.next()).path, "images/")) {
                    File file7 = jobPaths.root;
                    String name = file7.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // When s4.h_2.p(str) holds, the root directory name replaces str. The first
                    // UploadPackage argument is always that name.
                    if (s4.h_2.p(str)) {
                        str = file7.getName();
                    }
                    Intrinsics.checkNotNullExpressionValue(str, "ifBlank(...)");
                    return new UploadPackage(name, str, arrayList);
                }
            }
        }
        throw new IllegalStateException("\u7f3a\u5c11\u53ef\u4e0a\u4f20\u56fe\u7247");
    }

    /**
     * Size is read before hashing, so the recorded length and the hashed bytes come from separate
     * reads. SHA-256 is required on every Java platform.
     */
    public static UploadEntry buildEntry(File file, String str) throws IOException, NoSuchAlgorithmException {
        long length = file.length();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStreamA = new FileInputStream(file);
        try {
            byte[] bArr = new byte[8192];
            while (true) {
                int i2 = fileInputStreamA.read(bArr);
                if (i2 <= 0) {
                    break;
                }
                // Only the i2 bytes actually read are hashed, not the whole buffer.
                messageDigest.update(bArr, 0, i2);
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableHelper.closeFinally(fileInputStreamA, th);
            }
        }
        CloseableHelper.closeFinally(fileInputStreamA, null);
        byte[] bArrDigest = messageDigest.digest();
        Intrinsics.checkNotNullExpressionValue(bArrDigest, "digest(...)");
        return new UploadEntry(str, file, length, W3.k_2.m(bArrDigest, new LineParsers(15)));
    }
}
