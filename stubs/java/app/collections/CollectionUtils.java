// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name app.collections.CollectionUtils): alias of W3.CollectionUtils (W3.m_2).
package app.collections;

public class CollectionUtils extends W3.CollectionUtils {
}
