// Stand-in for androidx.core.os.LocaleListPlatformWrapper (obfuscated J1.i): the platform LocaleList a.
package J1;

import android.os.LocaleList;

public final class i {
    public final LocaleList a;

    public i(LocaleList localeList) {
        this.a = localeList;
    }
}
