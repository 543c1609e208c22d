// Stand-in for kotlin.text.StringsKt (invented name app.util.text.StringChecks): alias of s4.o_2.
package app.util.text;

public class StringChecks extends s4.o_2 {
    public static boolean startsWith(String text, String prefix) {
        return h(text, prefix);
    }

    public static Integer toIntOrNull(String text) {
        return i(text);
    }
}
