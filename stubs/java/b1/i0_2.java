// Stand-in for androidx.compose.ui.node.Owner (b1.i0_2): the view that hosts a composition's layout nodes.
package b1;

public interface i0_2 {
}
