// Stand-in for kotlin.collections.CollectionsKt/ArraysKt/SetsKt/MapsKt under readable names (invented name W3.CollectionUtils): alias of W3.m_2; the other invented collection facades extend it.
package W3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils extends m_2 {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, Function1 transform, int mask) {
        return y(iterable, separator, prefix, postfix, limit, transform, mask);
    }

    public static Object getOrNull(int index, List list) {
        return u(index, list);
    }

    public static Object first(List list) {
        return s(list);
    }

    public static Object lastOrNull(List list) {
        return A(list);
    }

    public static List lastItems(int n, List list) {
        return takeLast(n, list);
    }

    public static List sorted(Iterable iterable) {
        return H(iterable);
    }

    public static List drop(int n, Iterable iterable) {
        return q(n, iterable);
    }

    public static List chunked(int size, Iterable iterable) {
        return o(size, iterable);
    }

    public static List toList(Iterable iterable) {
        return O(iterable);
    }

    public static ArrayList plus(Collection collection, Iterable elements) {
        return E(collection, elements);
    }

    public static int lastIndex(List list) {
        return n_2.e(list);
    }

    public static void onCountOverflow() {
        n_2.i();
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return o_2.k(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return o_2.k(iterable, defaultSize);
    }

    public static List listOf(Object[] elements) {
        return n_2.f(elements);
    }

    public static List listOf(Object element) {
        return n_2.listOf(element);
    }

    public static Set setOf(Object[] elements) {
        return C_2.b(elements);
    }

    public static String mapBytes(byte[] bytes, Function1 transform) {
        return k_2.m(bytes, transform);
    }

    public static int mapCapacity(int expectedSize) {
        return y_2.a(expectedSize);
    }

    /** toMap() of pairs (V3.g_2 or kotlin.Pair). */
    public static Map toMap(Iterable pairs) {
        // V3.g_2 pairs are turned into kotlin.Pair first because MapsKt.toMap reads kotlin.Pair
        // elements; any other element is passed through unchanged.
        ArrayList real = new ArrayList();
        for (Object pair : pairs) {
            real.add(pair instanceof V3.g_2 ? ((V3.g_2) pair).toPair() : pair);
        }
        return MapsKt.toMap(real);
    }

    public static Map fromPairs(Iterable pairs) {
        return toMap(pairs);
    }

    /** mapOf(vararg pairs). */
    public static Map of(Object[] pairs) {
        return toMap(kotlin.collections.ArraysKt.asList(pairs));
    }
}
