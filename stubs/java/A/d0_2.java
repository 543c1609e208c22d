// Stand-in for androidx.camera.core.impl.ImageReaderProxy (obfuscated A.d0_2): s is
// acquireLatestImage (null when none is waiting).
package A;

public interface d0_2 {
    y.O_2 s();
}
