// Stand-in for kotlin.io.FilesKt (invented name files.FileUtils): alias of h4.k_2.
package files;

public class FileUtils extends fileio.FileUtils {
}
