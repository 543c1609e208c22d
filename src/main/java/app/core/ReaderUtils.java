/*
 * Reads a whole Reader into a String and rethrows any failure unchanged.
 */
package app.core;

import java.io.Reader;
import java.io.StringWriter;

public abstract class ReaderUtils {
    public static String readText(Reader reader) {
        try {
            StringWriter sw = new StringWriter();
            char[] buf = new char[8192];
            int n;
            // Copies up to 8192 chars at a time until read returns -1. The reader is left open for
            // the caller.
            while ((n = reader.read(buf)) >= 0) {
                sw.write(buf, 0, n);
            }
            return sw.toString();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
