// Stand-in for Kotlin string-template concatenation (invented name strings.Concat).
package strings;

public abstract class Concat {
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
