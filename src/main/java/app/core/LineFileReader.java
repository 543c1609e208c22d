/*
 * Reads a file through a BufferedReader in charset s4.a_2.a and returns the list that the r4.k_2
 * chain builds with LineParsers(2). It returns W3.u_2.J when the path is not a regular file or has
 * length 0.
 */
package app.core;

import app.update.LineParsers;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

public abstract class LineFileReader {
    public static List readEntries(File file) throws FileNotFoundException {
        if (file.isFile() && file.length() != 0) {
            Charset charset = s4.a_2.a;
            // The FileInputStream is opened before the try, so a FileNotFoundException here, such
            // as for a file removed after the checks, propagates with nothing to close.
            InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            List entries;
            try {
                entries = r4.k_2.h(r4.k_2.f(r4.k_2.c(new W3.l_2(2, bufferedReader)), new LineParsers(2)));
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableHelper.closeFinally(bufferedReader, e);
                }
            }
            CloseableHelper.closeFinally(bufferedReader, null);
            return entries;
        }
        return W3.u_2.J;
    }
}
