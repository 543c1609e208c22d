// Stand-in for kotlin.text.StringsKt.isBlank (invented name regex.Text): alias of s4.h_2.
package regex;

public class Text extends s4.h_2 {
    public static boolean isBlank(CharSequence text) {
        return p(text);
    }
}
