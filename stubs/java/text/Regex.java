// Stand-in for kotlin.text.Regex (invented name text.Regex): alias of s4.e_2.
package text;

public class Regex extends s4.e_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
