// Stand-in for ComposeUiNode.Constructor (b1.n_2), the layout node factory handed to Composer.createNode.
package b1;

public final class n_2 {
}
