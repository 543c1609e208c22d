// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name listutil.ListUtils): alias of W3.CollectionUtils (W3.m_2).
package listutil;

public class ListUtils extends W3.CollectionUtils {
}
