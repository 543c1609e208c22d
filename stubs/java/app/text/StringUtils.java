// Stand-in for kotlin.text.StringsKt (invented name app.text.StringUtils): alias of s4.h_2.
package app.text;

public class StringUtils extends s4.h_2 {
    public static CharSequence trim(CharSequence text) {
        return D(text);
    }

    public static boolean isBlank(CharSequence text) {
        return p(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return k(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return n(text, c, startIndex, ignoreCase, mask);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return n(text, other, startIndex, ignoreCase, mask);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return z(text, delimiter, missing);
    }

    public static int lastCharIndex(CharSequence text) {
        return lastIndex(text);
    }
}
