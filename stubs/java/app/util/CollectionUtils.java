// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name app.util.CollectionUtils): alias of W3.CollectionUtils (W3.m_2).
package app.util;

public class CollectionUtils extends W3.CollectionUtils {
}
