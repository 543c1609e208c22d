// Stand-in for kotlin.text.StringsKt (invented name textutil.Strings): alias of s4.o_2.
package textutil;

public class Strings extends s4.o_2 {
    public static boolean startsWith(String text, String prefix) {
        return h(text, prefix);
    }

    public static Integer toIntOrNull(String text) {
        return i(text);
    }

    public static Long toLongOrNull(String text) {
        return j(text);
    }
}
