// Stand-in for kotlin.text.StringsKt (invented name text.StringChecks): alias of s4.o_2.
package text;

public class StringChecks extends s4.o_2 {
    public static boolean startsWith(String text, String prefix) {
        return h(text, prefix);
    }

    public static Long toLongOrNull(String text) {
        return j(text);
    }
}
