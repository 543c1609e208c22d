// Stand-in for androidx.camera.core.SafeCloseImageReaderProxy (obfuscated y.a0_2): close releases it.
package y;

public interface a0_2 extends AutoCloseable {
    @Override
    void close();
}
