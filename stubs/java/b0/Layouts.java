// Stand-in for the layout node emission shared by Box(modifier) and Spacer (ui.layout.Layout): adds a
// plain layout node under the current one with the modifier applied to it.
package b0;

public final class Layouts {
    public static q0.Node leaf(runtime.Composer composer, Object modifier) {
        q0.Node node = composer.beginNode("layout");
        if (modifier != null) node.apply(modifier);
        composer.endNode();
        return node;
    }
}
