// Stand-in for kotlin.text.Regex (invented name app.text.Regex): alias of s4.e_2.
package app.text;

public class Regex extends s4.e_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public static RegexMatch find(Regex regex, CharSequence input) {
        return (RegexMatch) a(regex, input);
    }
}
