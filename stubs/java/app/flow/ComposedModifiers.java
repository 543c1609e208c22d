// SKELETON
package app.flow;

public class ComposedModifiers {
}
