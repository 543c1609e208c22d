// Stand-in for Play services' Wrappers.packageManager / PackageManagerWrapper (invented name
// wrappers.ApplicationHolder): wraps the context whose package manager is asked.
package wrappers;

import android.content.Context;

public final class ApplicationHolder {
    public final Context app;

    public ApplicationHolder(Context app) {
        this.app = app;
    }

    public static ApplicationHolder of(Context context) {
        return new ApplicationHolder(context);
    }
}
