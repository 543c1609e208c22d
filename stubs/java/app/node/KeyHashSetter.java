// Stand-in for a ComposeUiNode property setter under the alias name app.node.KeyHashSetter (b1.h_2 implements it).
package app.node;

public interface KeyHashSetter {
}
