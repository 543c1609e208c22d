// Stand-in for kotlin.io.CloseableKt (invented name common.Closeables): closeFinally, handed on to CloseableKt.
package common;

import java.io.Closeable;

public class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
