/*
 * Service connection for the module install service. It overrides base-class hooks to supply the
 * interface descriptor, the start action, a feature array, a version number and the conversion
 * from binder to proxy.
 */
package moduleinstall;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallServiceClient extends com.google.android.gms.common.internal.a_2 {
    public ModuleInstallServiceClient(Context context, Looper looper, int apiId, r.U_2 settings, G2.h_2 callbacks, G2.i listener) {
        super(context, looper, apiId, settings, callbacks, listener);
    }

    @Override
    public final int m() {
        return 17895000;
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        // A null binder yields null. A binder whose local interface is already a
        // ModuleInstallServiceProxy is reused; otherwise a new proxy wraps the remote binder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        return queryLocalInterface instanceof ModuleInstallServiceProxy ? (ModuleInstallServiceProxy) queryLocalInterface : new ModuleInstallServiceProxy(iBinder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService", 0);
    }

    @Override
    public final F2.c_2[] o() {
        return S2.d_2.d;
    }

    @Override
    public final String r() {
        // This is the same descriptor string that n queries and passes to the proxy.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
