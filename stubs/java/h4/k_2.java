// Stand-in for kotlin.io.FilesKt (obfuscated name h4.k_2): readText, writeText, appendText, copyTo, deleteRecursively, extension, nameWithoutExtension, readLines, forEachLine; handed on to FilesKt (UTF-8).
package h4;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public class k_2 {
    /** readText(). */
    public static String k(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }

    /** writeText(text). */
    public static void m(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    /** appendText(text). */
    public static void b(File file, String text) {
        FilesKt.appendText(file, text, Charsets.UTF_8);
    }

    /** copyTo(target, overwrite). */
    public static File d(File source, File target, boolean overwrite) {
        return FilesKt.copyTo(source, target, overwrite, 8192);
    }

    /** deleteRecursively(). */
    public static boolean e(File file) {
        return FilesKt.deleteRecursively(file);
    }

    /** extension. */
    public static String g(File file) {
        return FilesKt.getExtension(file);
    }

    /** nameWithoutExtension. */
    public static String h(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    /** readLines(). */
    public static java.util.List j(File file) {
        return readLines(file);
    }

    /** readLines() (an ArrayList, as Kotlin builds it). */
    public static ArrayList readLines(File file) {
        return (ArrayList) FilesKt.readLines(file, Charsets.UTF_8);
    }

    /** forEachLine(charset, action). */
    public static void forEachLine(File file, Charset charset, Function1 action) {
        FilesKt.forEachLine(file, charset, action);
    }
}
