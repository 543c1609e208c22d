// Stand-in for androidx.compose.foundation.ScrollingLayoutElement (e_2): the element of Modifier.verticalScroll/
// horizontalScroll (state, reverseScrolling, flingBehavior, isVertical); nothing scrolls under the host.
package androidx.compose.foundation;

public final class e_2 extends C0.Element {
    public e_2(Object state, boolean reverseScrolling, Object flingBehavior, boolean isVertical) {
        super(isVertical ? "verticalScroll" : "horizontalScroll", state, reverseScrolling, flingBehavior);
    }
}
