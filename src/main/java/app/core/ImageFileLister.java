/*
 * Lists regular files in a directory whose extension from h4.k_2.g equals jpg in any letter case,
 * sorted with FileOrderComparator(1).
 */
package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import reconstruction2.FileOrderComparator;

public abstract class ImageFileLister {
    public static List listJpgFiles(File dir) {
        File[] files = dir.listFiles();
        List list;
        if (files != null) {
            ArrayList jpgFiles = new ArrayList();
            for (File file : files) {
                if (file.isFile() && h4.k_2.g(file).equalsIgnoreCase("jpg")) {
                    jpgFiles.add(file);
                }
            }
            list = W3.m_2.I(jpgFiles, new FileOrderComparator(1));
        } else {
            // listFiles returns null when the path is not a directory or cannot be read, and then
            // W3.u_2.J is returned.
            list = W3.u_2.J;
        }
        return list;
    }
}
