// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (b_2): a is the instance; a(modifier,
// alignment) is Modifier.align, b() Modifier.matchParentSize(). Both only place.
package androidx.compose.foundation.layout;

import C0.Element;
import C0.Chain;

public final class b_2 {
    public static final b_2 a = new b_2();

    public Chain a(Object modifier, Object alignment) {
        return Element.on(modifier, "align", alignment);
    }

    public Chain b() {
        return new Element("matchParentSize");
    }
}
