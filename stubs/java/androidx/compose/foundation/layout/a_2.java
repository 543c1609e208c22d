// Stand-in for androidx.compose.foundation.layout.PaddingKt (a_2): f padding(PaddingValues), g padding(all),
// h padding(horizontal, vertical), i/j the defaulted padding(horizontal, vertical) and
// padding(start, top, end, bottom) (mask last). Padding shows nothing.
package androidx.compose.foundation.layout;

import C0.Element;
import C0.Chain;

public final class a_2 {
    public static Chain f(Object modifier, Object paddingValues) {
        return Element.on(modifier, "padding", paddingValues);
    }

    public static Chain g(Object modifier, float all) {
        return Element.on(modifier, "padding", all);
    }

    public static Chain h(Object modifier, float horizontal, float vertical) {
        return Element.on(modifier, "padding", horizontal, vertical);
    }

    public static Chain i(Object modifier, float horizontal, float vertical, int mask) {
        return Element.on(modifier, "padding", (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    public static Chain j(Object modifier, float start, float top, float end, float bottom, int mask) {
        return Element.on(modifier, "padding", (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top,
                (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
