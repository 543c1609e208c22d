// SKELETON
package app.flow;

public class ModifierMaterializer {
}
