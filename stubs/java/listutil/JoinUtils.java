// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name listutil.JoinUtils): alias of W3.CollectionUtils (W3.m_2).
package listutil;

public class JoinUtils extends W3.CollectionUtils {
}
