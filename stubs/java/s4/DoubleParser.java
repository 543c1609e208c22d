// Stand-in for kotlin.text.StringsKt.toDoubleOrNull (invented name s4.DoubleParser): alias of s4.n_2.
package s4;

public class DoubleParser extends s4.n_2 {
    public static Double toDoubleOrNull(String text) {
        return c(text);
    }
}
