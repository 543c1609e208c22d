// Stand-in for androidx.core.content.res.ResourcesCompat.Api23Impl (obfuscated F1.k_2): b is
// getColorStateList, handed on to Resources.getColorStateList(id, theme).
package F1;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public abstract class k_2 {
    public static ColorStateList b(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
