// Stand-in for kotlin.io.CloseableKt (kotlin-stdlib) under a second name the code uses. Hands on
// to the real kotlin-stdlib.
package app.core;

import java.io.Closeable;

public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
