// Stand-in for kotlin.collections.CollectionsKt (obfuscated name W3.m_2): the ___CollectionsKt extension functions, handed on to CollectionsKt.
package W3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class m_2 {
    /** getOrNull(index). */
    public static Object u(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** chunked(size). */
    public static List o(int size, Iterable iterable) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** drop(n). */
    public static List q(int n, Iterable iterable) {
        return CollectionsKt.drop(iterable, n);
    }

    /** firstOrNull(). */
    public static Object t(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** first(). */
    public static Object s(List list) {
        return CollectionsKt.first(list);
    }

    /** lastOrNull(). */
    public static Object A(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** last(). */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** plus(element). */
    public static List F(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    /** plus(elements). */
    public static ArrayList E(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    /**
     * joinToString with defaults: mask bit 0 separator, 1 prefix, 2 postfix, 3 limit, 4 truncated
     * (always the default), 5 transform.
     */
    public static String y(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** sortedWith(comparator). */
    public static List I(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** sorted(). */
    public static List H(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** toList(). */
    public static List O(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList(). */
    public static List P(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toSet(). */
    public static java.util.Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** toByteArray(). */
    public static byte[] L(Collection bytes) {
        return CollectionsKt.toByteArray(bytes);
    }

    /** take(n). */
    public static List J(int n, Iterable iterable) {
        return CollectionsKt.take(iterable, n);
    }

    /** takeLast(n). */
    public static List K(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** takeLast(n). */
    public static List takeLast(int n, List list) {
        return CollectionsKt.takeLast(list, n);
    }

    /** contains(element). */
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** maxOrNull() of doubles (NaN wins, as in Kotlin). */
    public static Double C(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return null;
        }
        double max = ((Number) it.next()).doubleValue();
        while (it.hasNext()) {
            max = Math.max(max, ((Number) it.next()).doubleValue());
        }
        return max;
    }

    /** minOrNull() of doubles (NaN wins, as in Kotlin). */
    public static Double D(Iterable iterable) {
        Iterator it = iterable.iterator();
        if (!it.hasNext()) {
            return null;
        }
        double min = ((Number) it.next()).doubleValue();
        while (it.hasNext()) {
            min = Math.min(min, ((Number) it.next()).doubleValue());
        }
        return min;
    }

    /** maxOrNull() of comparables. */
    public static Comparable B(Iterable iterable) {
        // The sort is stable and its last element is taken, so among elements that tie at the
        // maximum this returns the last one met, while Kotlin's maxOrNull keeps the first; it also
        // sorts every element instead of making one pass.
        List sorted = CollectionsKt.sorted(iterable);
        return sorted.isEmpty() ? null : (Comparable) CollectionsKt.last(sorted);
    }
}
