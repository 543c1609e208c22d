// Stand-in for kotlin.io.ByteStreamsKt.copyTo (kotlin-stdlib) under the name the code uses.
// Hands on to the real kotlin-stdlib.
package app.core;

import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream input, OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
