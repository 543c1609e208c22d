/*
 * Counts frame files for a report. It counts the files accepted by DiagFileFilter(2) in the frames
 * directory next to the report JSON, plus those one level down in subdirectories whose names
 * contain .import_item_. A report with no parent, or no frames directory, gives 0.
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import diagnostics.DiagFileFilter;
import kotlin.jvm.internal.Intrinsics;
import strings.StringChecks;

public abstract class ImportFrameCounter {
    public static int countFrames(String reportJsonPath) {
        Intrinsics.checkNotNullParameter(reportJsonPath, "reportJsonPath");
        File parentFile = new File(reportJsonPath).getParentFile();
        if (parentFile == null) {
            return 0;
        }
        File file = new File(parentFile, "frames");
        if (!file.isDirectory()) {
            return 0;
        }
        // listFiles returns null on an I/O error. That case counts as zero here and in the nested
        // loop.
        File[] listFiles = file.listFiles(new DiagFileFilter(2));
        int size = listFiles != null ? listFiles.length : 0;
        File[] entries = file.listFiles();
        int nestedTotal = 0;
        if (entries != null) {
            ArrayList arrayList = new ArrayList();
            for (File entry : entries) {
                // Only directories are collected. Deeper nesting inside an import directory is not
                // searched.
                if (entry.isDirectory()) {
                    String name = entry.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    if (StringChecks.contains(name, ".import_item_")) {
                        arrayList.add(entry);
                    }
                }
            }
            Iterator it = arrayList.iterator();
            int sum = 0;
            while (it.hasNext()) {
                File importDir = (File) it.next();
                Intrinsics.checkNotNull(importDir);
                File[] nestedFiles = importDir.listFiles(new DiagFileFilter(2));
                sum += nestedFiles != null ? nestedFiles.length : 0;
            }
            nestedTotal = sum;
        }
        // Example: 3 matching files directly in frames, and two import directories holding 2 and
        // 4, give 9.
        return nestedTotal + size;
    }
}
