// SKELETON
package app.flow;

public interface BaseModifier {
}
