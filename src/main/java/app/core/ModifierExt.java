/*
 * Thin wrappers over androidx.compose.ui.graphics.a_2.b with both floats 0 and true. One passes
 * the given shape and the other null, each with its own fixed int.
 */
package app.core;

public abstract class ModifierExt {
    public static final C0.o_2 applyLayer(C0.o_2 modifier, J0.N_2 layerShape) {
        return androidx.compose.ui.graphics.a_2.b(
                modifier, 0.0f, 0.0f, layerShape, true, 124927);
    }

    public static final C0.o_2 applyLayerDefault(C0.o_2 modifier) {
        return androidx.compose.ui.graphics.a_2.b(
                modifier, 0.0f, 0.0f, null, true, 126975);
    }
}
