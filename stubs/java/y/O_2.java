// Stand-in for androidx.camera.core.ImageProxy (obfuscated y.O_2): a camera image, closed when done.
package y;

public interface O_2 extends AutoCloseable {
    @Override
    void close();
}
