// Stand-in for kotlin.text.StringsKt (invented name s4.StringUtils): alias of s4.h_2.
package s4;

public class StringUtils extends h_2 {
    public static CharSequence trim(CharSequence text) {
        return D(text);
    }
}
