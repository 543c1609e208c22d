// Stand-in for kotlin.text.StringsKt.take (invented name app.util.StringUtils): truncate(text, n) is take(n), alias of s4.h_2.
package app.util;

public class StringUtils extends s4.h_2 {
    public static String truncate(String text, int maxLength) {
        return take(text, maxLength);
    }
}
