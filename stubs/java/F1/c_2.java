// Stand-in for androidx.core.content.res.ColorStateListInflaterCompat (obfuscated F1.c_2): a is
// createFromXml, handed on to the platform ColorStateList.createFromXml.
package F1;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import org.xmlpull.v1.XmlPullParser;

public abstract class c_2 {
    public static ColorStateList a(Resources resources, XmlPullParser parser, Resources.Theme theme) throws Exception {
        return ColorStateList.createFromXml(resources, parser, theme);
    }
}
