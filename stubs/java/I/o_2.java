// Stand-in for androidx.camera.core.processing.SurfaceOutputImpl (obfuscated I.o_2): T is the
// completer of its close future; close marks it closed.
package I;

public final class o_2 implements camera.SurfaceOutput {
    public B1.i T;
    public boolean closed;

    public synchronized void close() {
        closed = true;
    }
}
