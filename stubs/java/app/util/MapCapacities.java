// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name app.util.MapCapacities): alias of W3.CollectionUtils (W3.m_2).
package app.util;

public class MapCapacities extends W3.CollectionUtils {
}
