// Stand-in for androidx.compose.foundation.gestures.ScrollableKt (a_2): b is Modifier.scrollable(state,
// orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoView);
// there are no drags under the host, so the element is only kept.
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static C0.Chain b(Object modifier, Object state, Object orientation, Object overscrollEffect, boolean enabled,
            boolean reverseDirection, Object flingBehavior, Object interactionSource, Object bringIntoViewSpec) {
        return C0.Element.on(modifier, "scrollable", state, orientation, enabled, reverseDirection);
    }
}
