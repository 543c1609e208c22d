// Stand-in for androidx.camera.view.PreviewViewImplementation (obfuscated O.k_2).
package O;

public abstract class k_2 {
    public final j_2 a;
    public final Object b;
    public y.g0_2 request;
    public Object listener;

    protected k_2(j_2 owner, Object transform) {
        a = owner;
        b = transform;
    }

    /** onSurfaceRequested. */
    public void e(y.g0_2 request, Object listener) {
        // The request is only stored here, while the library's implementations provide it a
        // surface.
        this.request = request;
        this.listener = listener;
    }
}
