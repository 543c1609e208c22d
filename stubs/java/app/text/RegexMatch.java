// Stand-in for kotlin.text.MatchResult (invented name app.text.RegexMatch): alias of s4.d_2.
package app.text;

public class RegexMatch extends s4.d_2 {
    public RegexMatch(java.util.regex.Matcher matcher) {
        super(matcher);
    }

    public java.util.List getGroups() {
        return a();
    }
}
