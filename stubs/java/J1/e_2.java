// Stand-in for androidx.core.os.ConfigurationCompat (obfuscated J1.e_2): a is getLocales, handed on
// to Configuration.getLocales().
package J1;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class e_2 {
    public static LocaleList a(Configuration configuration) {
        return configuration.getLocales();
    }
}
