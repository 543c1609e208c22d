// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name collections.ListFactory): alias of W3.CollectionUtils (W3.m_2).
package collections;

public class ListFactory extends W3.CollectionUtils {
}
