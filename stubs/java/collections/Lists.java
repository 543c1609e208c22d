// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name collections.Lists): alias of W3.CollectionUtils (W3.m_2).
package collections;

public class Lists extends W3.CollectionUtils {
}
