// Stand-in for kotlin.text.CharsKt (obfuscated name W2.P2_2): checkRadix, handed on to CharsKt.
package W2;

public class P2_2 {
    public static int a(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
