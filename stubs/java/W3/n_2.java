// Stand-in for kotlin.collections.CollectionsKt (obfuscated name W3.n_2): the __CollectionsKt functions (listOf, lastIndex, overflow throws), handed on to CollectionsKt.
package W3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class n_2 {
    /** listOf(vararg elements). */
    public static List f(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** lastIndex. */
    public static int e(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** throwIndexOverflow(). */
    public static void j() {
        CollectionsKt.throwIndexOverflow();
    }

    /** throwCountOverflow(). */
    public static void i() {
        CollectionsKt.throwCountOverflow();
    }
}
