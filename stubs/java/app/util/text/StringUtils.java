// Stand-in for kotlin.text.StringsKt (invented name app.util.text.StringUtils): alias of s4.h_2 (isEmpty is isBlank).
package app.util.text;

public class StringUtils extends s4.h_2 {
    public static CharSequence trim(CharSequence text) {
        return D(text);
    }

    public static boolean isEmpty(CharSequence text) {
        return p(text);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return n(text, other, startIndex, ignoreCase, mask);
    }
}
