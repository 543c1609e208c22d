// SKELETON
package app.flow;

public class ComposeModifiers {
}
