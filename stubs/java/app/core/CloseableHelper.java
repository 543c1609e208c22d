// Stand-in for kotlin.io.CloseableKt (kotlin-stdlib) under the name the code uses: closes a
// resource at the end of a `use` block, adding a close failure to the pending one. Hands on to
// the real kotlin-stdlib.
package app.core;

import java.io.Closeable;

public final class CloseableHelper {
    private CloseableHelper() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static void close(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
