// Stand-in for androidx.compose.ui.node.Owner under the alias name ui.Owner.
package ui;

public interface Owner {
}
