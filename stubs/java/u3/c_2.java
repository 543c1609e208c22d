// Stand-in for com.google.mlkit.vision.common.internal.MobileVisionBase (obfuscated u3.c_2): a
// detector that can be closed; process after close fails.
package u3;

import java.io.Closeable;

public abstract class c_2 implements Closeable {
    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
