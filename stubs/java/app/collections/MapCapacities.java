// Stand-in for kotlin.collections.CollectionsKt/MapsKt/SetsKt functions (invented name app.collections.MapCapacities): alias of W3.CollectionUtils (W3.m_2).
package app.collections;

public class MapCapacities extends W3.CollectionUtils {
}
