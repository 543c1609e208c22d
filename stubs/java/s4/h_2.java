// Stand-in for kotlin.text.StringsKt (obfuscated name s4.h_2): the Strings.kt extensions (trim, isBlank, contains, indexOf, lineSequence, substringAfterLast...), handed on to StringsKt.
package s4;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public class h_2 {
    /** trim(). */
    public static CharSequence D(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank(). */
    public static boolean p(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(other, ignoreCase). */
    public static boolean k(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** lineSequence(). */
    public static Sequence r(CharSequence text) {
        return StringsKt.lineSequence(text);
    }

    /** indexOf(char, startIndex, ignoreCase) with defaults: mask bit 1 startIndex, bit 2 ignoreCase. */
    public static int n(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf(string, startIndex, ignoreCase) with defaults: mask bit 1 startIndex, bit 2 ignoreCase. */
    public static int n(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(char). */
    public static int q(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** substringAfterLast(delimiter, missingDelimiterValue). */
    public static String z(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String substringAfter(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** padStart(length, '0'), as the JSON unicode escapes use it. */
    public static String s(String text, int length) {
        return StringsKt.padStart(text, length, '0');
    }

    /** padStart(length, padChar). */
    public static String s(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    /** split(delimiters) with ignoreCase false and no limit. */
    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(delimiter, ignoreCase, limit). */
    public static List split(CharSequence text, String delimiter, boolean ignoreCase, int limit) {
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    /** lastIndex. */
    public static int lastIndex(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** replace(old, new). */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** take(n). */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    /** takeLast(n). */
    public static String C(String text, int n) {
        return StringsKt.takeLast(text, n);
    }

    /** substringBefore(delimiter, missingDelimiterValue). */
    public static String A(String text, String delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }
}
