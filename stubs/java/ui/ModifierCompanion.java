// SKELETON
package ui;

public interface ModifierCompanion {
}
