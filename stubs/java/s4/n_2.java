// Stand-in for kotlin.text.StringsKt (obfuscated name s4.n_2): toDoubleOrNull, handed on to StringsKt.
package s4;

public class n_2 {
    public static Double c(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
