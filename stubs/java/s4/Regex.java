// Stand-in for kotlin.text.Regex (invented name s4.Regex): alias of s4.e_2.
package s4;

public class Regex extends s4.e_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}
