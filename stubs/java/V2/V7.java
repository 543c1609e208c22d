// Stand-in for kotlin.io.CloseableKt (obfuscated name V2.V7): a is closeFinally, the end of a `use` block.
package V2;

import java.io.Closeable;

public final class V7 {
    public static void a(Closeable closeable, Throwable cause) {
        app.core.CloseableHelper.closeFinally(closeable, cause);
    }
}
