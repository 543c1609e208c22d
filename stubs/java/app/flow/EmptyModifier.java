// SKELETON
package app.flow;

public interface EmptyModifier {
}
