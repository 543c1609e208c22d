// Stand-in for kotlin.collections.CollectionsKt (obfuscated name W3.o_2): collectionSizeOrDefault, handed on to CollectionsKt.
package W3;

public class o_2 {
    public static int k(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
