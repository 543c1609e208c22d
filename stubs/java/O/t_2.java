// Stand-in for androidx.camera.view.TextureViewImplementation (obfuscated O.t_2).
package O;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates no TextureView, unlike the library.
 */
public final class t_2 extends k_2 {
    public boolean i;
    public AtomicReference k;

    public t_2(j_2 owner, Object transform) {
        super(owner, transform);
    }
}
