// Stand-in for kotlin.text.StringsKt (obfuscated name s4.o_2): the StringsJVM/StringNumberConversions functions startsWith, endsWith, toIntOrNull, toLongOrNull, handed on to StringsKt.
package s4;

import kotlin.text.StringsKt;

public class o_2 {
    /** startsWith(prefix). */
    public static boolean h(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** endsWith(suffix). */
    public static boolean d(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** toIntOrNull(). */
    public static Integer i(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull(). */
    public static Long j(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** replace(oldValue, newValue), case-sensitive. */
    public static String g(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
