// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name collections.Iterables): alias of W3.CollectionUtils (W3.m_2).
package collections;

public class Iterables extends W3.CollectionUtils {
}
