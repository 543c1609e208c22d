// Stand-in for Apache Commons IO's IOUtils buffers (invented name buffers.BufferPool): the shared scratch
// byte array and the default-size byte buffer, both IOUtils.DEFAULT_BUFFER_SIZE (8192) long.
package buffers;

public final class BufferPool {
    public static final byte[] scratchBuffer = new byte[8192];
    public static final byte[] byteBuffer = new byte[8192];
}
