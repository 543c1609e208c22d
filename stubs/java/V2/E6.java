// Stand-in for kotlin.collections.CollectionsKt__CollectionsJVMKt (obfuscated name V2.E6): b is listOf(element),
// a is build(ListBuilder): the builder frozen read-only, or the shared empty list when nothing was added.
package V2;

import java.util.List;

public final class E6 {
    public static List a(X3.b_2 builder) {
        builder.checkMutable();
        builder.readOnly = true;
        return builder.length > 0 ? builder : X3.b_2.EMPTY;
    }

    public static List b(Object element) {
        return W3.n_2.listOf(element);
    }
}
