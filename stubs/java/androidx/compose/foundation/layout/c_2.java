// Stand-in for androidx.compose.foundation.layout.SizeKt (c_2): a fillMaxWidth, b fillMaxSize, e
// fillMaxHeight; c height, f size, d heightIn(min, max), g size(width, height). Sizes show nothing.
package androidx.compose.foundation.layout;

import C0.Element;
import C0.Chain;

public final class c_2 {
    public static final FillElement a = new FillElement("MaxWidth", 1f), b = new FillElement("MaxSize", 1f),
            e = new FillElement("MaxHeight", 1f);

    public static Chain c(Object modifier, float height) {
        return Element.on(modifier, "height", height);
    }

    public static Chain d(Object modifier, float min, float max) {
        return Element.on(modifier, "heightIn", min, max);
    }

    public static Chain f(Object modifier, float size) {
        return Element.on(modifier, "size", size);
    }

    public static Chain g(Object modifier, float width, float height) {
        return Element.on(modifier, "size", width, height);
    }
}
