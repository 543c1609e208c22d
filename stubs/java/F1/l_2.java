// Stand-in for androidx.core.content.res.ResourcesCompat.ColorStateListCacheEntry (obfuscated F1.l_2):
// the list a, the configuration b it was built for and the theme's hash c (0 without a theme).
package F1;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class l_2 {
    public final ColorStateList a;
    public final Configuration b;
    public final int c;

    public l_2(ColorStateList value, Configuration configuration, Resources.Theme theme) {
        this.a = value;
        this.b = configuration;
        this.c = theme == null ? 0 : theme.hashCode();
    }
}
