// Stand-in for kotlin.collections.ArraysKt (obfuscated name W3.k_2): array extensions, handed on to ArraysKt.
package W3;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class k_2 {
    /** filterNotNull() (listOfNotNull). */
    public static List j(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** joinToString("") { transform(it) } of a byte array. */
    public static String m(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** asList(). */
    public static List n(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
