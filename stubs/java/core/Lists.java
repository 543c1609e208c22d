// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name core.Lists): alias of W3.CollectionUtils (W3.m_2).
package core;

public class Lists extends W3.CollectionUtils {
}
