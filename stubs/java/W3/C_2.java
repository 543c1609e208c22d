// Stand-in for kotlin.collections.SetsKt (obfuscated name W3.C_2): setOf(vararg), handed on to SetsKt.
package W3;

public class C_2 {
    public static java.util.Set b(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
