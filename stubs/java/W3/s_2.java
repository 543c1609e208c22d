// Stand-in for kotlin.collections.CollectionsKt (obfuscated name W3.s_2): addAll(destination, elements), handed on to CollectionsKt.
package W3;

import java.util.Collection;

public class s_2 {
    /** destination.addAll(elements); the arguments come as (elements, destination). */
    public static boolean m(Iterable elements, Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
