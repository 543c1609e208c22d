// Stand-in for kotlin.text.StringsKt (invented name s4.StringChecks): alias of s4.o_2.
package s4;

public class StringChecks extends o_2 {
    public static Long toLongOrNull(String text) {
        return j(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return h(text, prefix);
    }
}
