// Stand-in for kotlin.io.FilesKt (invented name fileio.FileUtils): alias of h4.k_2.
package fileio;

import java.io.File;

public class FileUtils extends h4.FileUtils {
    public static String getExtension(File file) {
        return g(file);
    }

    public static String extension(File file) {
        return g(file);
    }

    public static File copyFile(File source, File target, boolean overwrite) {
        return d(source, target, overwrite);
    }

    public static void appendText(File file, String text) {
        b(file, text);
    }
}
