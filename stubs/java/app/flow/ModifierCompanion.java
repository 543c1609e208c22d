// SKELETON
package app.flow;

public interface ModifierCompanion {
}
