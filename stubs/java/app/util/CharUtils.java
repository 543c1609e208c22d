// Stand-in for kotlin.text.CharsKt (invented name app.util.CharUtils): charEquals is CharsKt.equals(char, char, ignoreCase).
package app.util;

public class CharUtils {
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(a, b, ignoreCase);
    }
}
