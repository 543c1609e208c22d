// Stand-in for kotlin.text.StringsKt.contains (invented name strings.StringChecks): alias of s4.h_2.
package strings;

public class StringChecks extends s4.h_2 {
    public static boolean contains(CharSequence text, CharSequence other) {
        return k(text, other, false);
    }
}
