// Stand-in for kotlin.io.FilesKt (invented name h4.FileUtils): alias of h4.k_2.
package h4;

import java.io.File;

public class FileUtils extends k_2 {
    public static String readText(File file) {
        return k(file);
    }

    public static void writeText(File file, String text) {
        m(file, text);
    }

    public static boolean deleteRecursively(File file) {
        return e(file);
    }

    public static File copy(File source, File target, boolean overwrite) {
        return d(source, target, overwrite);
    }
}
