// SKELETON
package app.flow;

public interface Alignment {
}
