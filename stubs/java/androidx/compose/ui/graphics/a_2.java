// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (a_2): b is Modifier.graphicsLayer
// (alpha/translation/shape/clip...); drawing shows nothing, so the layer only keeps its arguments.
package androidx.compose.ui.graphics;

public final class a_2 {
    public static C0.Chain b(Object modifier, float scaleX, float scaleY, Object shape, boolean clip, int defaults) {
        return C0.Element.on(modifier, "graphicsLayer", shape, clip);
    }
}
