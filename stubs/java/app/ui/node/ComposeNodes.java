// SKELETON
package app.ui.node;

public class ComposeNodes {
}
