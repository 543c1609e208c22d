// Stand-in for androidx.core.content.res.TypedArrayUtils (obfuscated F1.b_2): b is hasAttribute, whether
// the parser's tag carries the android: attribute name.
package F1;

import org.xmlpull.v1.XmlPullParser;

public abstract class b_2 {
    public static boolean b(XmlPullParser parser, String name) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }
}
