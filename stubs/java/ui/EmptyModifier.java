// SKELETON
package ui;

public interface EmptyModifier {
}
