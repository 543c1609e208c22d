// Stand-in for kotlin.text.StringsKt (invented name text.StringUtils): alias of s4.h_2 (truncate = take, normalize = trim).
package text;

public class StringUtils extends s4.h_2 {
    public static CharSequence trim(CharSequence text) {
        return D(text);
    }

    public static CharSequence normalize(CharSequence text) {
        return D(text);
    }

    public static boolean isBlank(CharSequence text) {
        return p(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return k(text, other, ignoreCase);
    }

    public static String truncate(String text, int maxLength) {
        return take(text, maxLength);
    }
}
