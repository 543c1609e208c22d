// Stand-in for kotlin.jvm.internal.markers.KMappedMarker (obfuscated name l4.a_2): the real marker interface.
package l4;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
