// Stand-in for kotlin.collections.CollectionsKt.joinToString(list, separator) (invented name
// strings.TextJoiner): handed on to the real joinToString.
package strings;

import java.util.List;

public abstract class TextJoiner {
    public static String join(List<?> items, String separator) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
