// Stand-in for androidx.camera.view.SurfaceViewImplementation (obfuscated O.r_2).
package O;

public final class r_2 extends k_2 {
    public r_2(j_2 owner, Object transform) {
        super(owner, transform);
    }
}
