// Stand-in for kotlin.text.Regex (invented name regex.RegexPattern): alias of s4.e_2.
package regex;

public class RegexPattern extends s4.e_2 {
    public RegexPattern(String pattern) {
        super(pattern);
    }

    public static RegexMatch find(RegexPattern regex, CharSequence input) {
        return (RegexMatch) a(regex, input);
    }
}
