// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close (obfuscated P0.i): c is the one
// instance.
package P0;

public final class i {
    public static final i c = new i();

    private i() {
    }
}
