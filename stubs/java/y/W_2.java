// Stand-in for androidx.camera.core.Preview.SurfaceProvider (obfuscated y.W_2).
package y;

public interface W_2 {
    void m(g0_2 request);
}
