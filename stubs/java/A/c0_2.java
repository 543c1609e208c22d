// Stand-in for androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener (obfuscated
// A.c0_2): c is onImageAvailable.
package A;

public interface c0_2 {
    void c(d0_2 imageReader);
}
