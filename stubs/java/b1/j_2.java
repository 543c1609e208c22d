// Stand-in for androidx.compose.ui.node.ComposeUiNode (b1.j_2): G is its Companion.
package b1;

public final class j_2 {
    public static final j_2 G = new j_2();
}
