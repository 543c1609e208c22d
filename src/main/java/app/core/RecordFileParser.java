/*
 * Holds two independent helpers. isValidRecord checks a list of column strings against a fixed
 * shape. readRecordsFromFile reads a file through the r4.k_2 chain with LineParsers(3), returns
 * W3.u_2.J for a path that is not a regular file or has length 0, and closes the reader on both
 * success and failure paths.
 */
package app.core;

import app.update.LineParsers;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

public abstract class RecordFileParser {
    // Columns 0 and 8 must convert, column 9 must not, and columns 1 to 7 must all convert.
    public static boolean isValidRecord(final List list) {
        // A list with fewer than 10 columns fails at once. Columns past index 9 are never
        // inspected, so an 11-column list can still pass.
        if (list.size() < 10) {
            return false;
        }
        if (s4.o_2.j((String) list.get(0)) == null) {
            return false;
        }
        if (s4.o_2.j((String) list.get(8)) == null) {
            return false;
        }
        if (s4.n_2.c((String) list.get(9)) != null) {
            return false;
        }
        // subList(1, 8) covers indices 1 through 7, and the first element that fails s4.n_2.c
        // stops the scan.
        final List subList = list.subList(1, 8);
        if (subList == null || !subList.isEmpty()) {
            final Iterator iterator = subList.iterator();
            while (iterator.hasNext()) {
                if (s4.n_2.c((String) iterator.next()) == null) {
                    return false;
                }
            }
        }
        return true;
    }

    public static List readRecordsFromFile(final File file) throws FileNotFoundException {
        if (file.isFile() && file.length() != 0) {
            final Charset charset = s4.a_2.a;
            final InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
            final BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            List records;
            try {
                records = r4.k_2.h(r4.k_2.f(r4.k_2.c(new W3.l_2(2, bufferedReader)), new LineParsers(3)));
            }
            catch (Throwable e) {
                // Rethrowing inside try/finally hands the original exception to closeFinally
                // before it propagates to the caller.
                try {
                    throw e;
                }
                finally {
                    CloseableHelper.closeFinally(bufferedReader, e);
                }
            }
            CloseableHelper.closeFinally(bufferedReader, null);
            return records;
        }
        return W3.u_2.J;
    }
}
