// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (invented name text.DoubleParser): alias of s4.n_2.
package text;

public class DoubleParser extends s4.n_2 {
    public static Double toDoubleOrNull(String text) {
        return c(text);
    }
}
