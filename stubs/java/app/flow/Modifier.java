// SKELETON
package app.flow;

public interface Modifier {
}
