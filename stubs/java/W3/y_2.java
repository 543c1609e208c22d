// Stand-in for kotlin.collections.MapsKt (obfuscated name W3.y_2): mapCapacity, handed on to MapsKt.
package W3;

public class y_2 {
    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
