// Stand-in for kotlin.text.MatchResult (invented name regex.RegexMatch): alias of s4.d_2; every match made by s4.e_2 is one of these.
package regex;

public class RegexMatch extends app.text.RegexMatch {
    public RegexMatch(java.util.regex.Matcher matcher) {
        super(matcher);
    }

    public java.util.List groups() {
        return a();
    }
}
