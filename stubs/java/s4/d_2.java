// Stand-in for kotlin.text.MatcherMatchResult (obfuscated name s4.d_2): field a is the java Matcher, a() the group values (missing groups as ""), as Kotlin gives them.
package s4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public class d_2 {
    public final Matcher a;
    private final app.collections.IndexedList groupValues;

    public d_2(Matcher matcher) {
        this.a = matcher;
        ArrayList values = new ArrayList(matcher.groupCount() + 1);
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group == null ? "" : group);
        }
        this.groupValues = new app.collections.IndexedList(values);
    }

    /** groupValues. */
    public List a() {
        return groupValues;
    }

    public List getGroupValues() {
        return groupValues;
    }

    public String getValue() {
        return a.group();
    }
}
