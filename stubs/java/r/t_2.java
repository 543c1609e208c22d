// Stand-in for Kotlin string-template concatenation (obfuscated name r.t_2): c(value, prefix, suffix) is
// "$prefix$value$suffix", handed on to strings.Concat.
package r;

public final class t_2 {
    public static String c(int value, String prefix, String suffix) {
        return strings.Concat.join(prefix, value) + suffix;
    }
}
