/*
 * Reads a regular, non-empty file as UTF-8, passes its lines through a LineParsers(4) transform
 * and gathers the result into a List. A missing path, a directory or a zero-length file gives the
 * shared empty list without opening a stream. The reader is closed on both the success and the
 * failure path.
 */
package app.core;

import app.update.LineParsers;
import W3.EmptyLists;
import W3.LineSequence;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import r4.LineSplitter;
import s4.Charsets;

public abstract class LineFileReader2 {
    public static List readLines(File file) throws FileNotFoundException {
        Charset charset;
        if (!file.isFile() || file.length() == 0) {
            return EmptyLists.EMPTY_LIST;
        }
        charset = Charsets.UTF_8;
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192);
        List list;
        try {
            // The list is fully built here, before the reader is closed below, because the
            // sequence pulls its lines from that reader.
            list = LineSplitter.toList(LineSplitter.transform(LineSplitter.wrap(new LineSequence(2, bufferedReader)), new LineParsers(4)));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                // On failure the reader is closed with the caught throwable passed along, and then
                // that same throwable propagates.
                CloseableHelper.closeSuppressed(bufferedReader, th);
            }
        }
        CloseableHelper.closeSuppressed(bufferedReader, null);
        return list;
    }
}
