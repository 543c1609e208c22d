// Stand-in for kotlin.text.Regex (obfuscated name s4.e_2): split hands on to kotlin.text.Regex; find/replace run the same java.util.regex steps Kotlin does, so matches are s4.d_2.
package s4;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public class e_2 {
    public final Regex regex;

    /** The compiled java.util.regex Pattern (Regex.nativePattern). */
    public final Pattern J;

    public e_2(String pattern) {
        this.regex = new Regex(pattern);
        this.J = regex.toPattern();
    }

    /** Regex over Pattern.compile(pattern, flags); the code passes 0. */
    public e_2(String pattern, int flags) {
        this.regex = new Regex(Pattern.compile(pattern, flags));
        this.J = regex.toPattern();
    }

    public final Pattern pattern() {
        return regex.toPattern();
    }

    /** find(input) from index 0; null when nothing matches. */
    public static d_2 a(e_2 regex, CharSequence input) {
        Matcher matcher = regex.pattern().matcher(input);
        return matcher.find(0) ? new regex.RegexMatch(matcher) : null;
    }

    /** split(input, limit). */
    public List c(CharSequence input, int limit) {
        return regex.split(input, limit);
    }

    public List split(CharSequence input, int limit) {
        return c(input, limit);
    }

    /** replace(input) { transform(match) }. */
    public String b(CharSequence input, Function1 transform) {
        Matcher matcher = pattern().matcher(input);
        if (!matcher.find()) {
            return input.toString();
        }
        StringBuilder sb = new StringBuilder(input.length());
        int last = 0;
        do {
            sb.append(input, last, matcher.start());
            sb.append((CharSequence) transform.invoke(new regex.RegexMatch(matcher)));
            last = matcher.end();
        } while (last < input.length() && matcher.find());
        sb.append(input, last, input.length());
        return sb.toString();
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
