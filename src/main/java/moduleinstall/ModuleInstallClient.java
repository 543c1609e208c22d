/*
 * Client entry point that builds a ModuleInstallRequest from optional module APIs. When any
 * features are needed, it schedules an InstallRemoteCall through the inherited b method and
 * returns the resulting task.
 */
package moduleinstall;

import G2.k_2;

import I2.s_2;

import a3.j_2;

import android.content.Context;

import video.frames.t_2;

import java.util.Arrays;

public final class ModuleInstallClient extends G2.g_2 {
    public static final t_2 API;

    static {
        // The API descriptor is built once when the class loads and is shared by all instances.
        o3.b_2 apiKey = new o3.b_2(2, false);
        K2.b_2 apiBuilder = new K2.b_2(1);
        API = new t_2("ModuleInstall.API", apiBuilder, apiKey);
    }

    public ModuleInstallClient(Context context, t_2 api, G2.b_2 options, G2.f_2 settings) {
        super(context, api, options, settings);
    }

    public final j_2 installModules(k_2... apis) {
        int length = apis.length;
        // An empty argument list and null entries are rejected before any request is built.
        s_2.a("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            s_2.f(apis[i], "Requested API must not be null.");
        }
        ModuleInstallRequest fromApiList = ModuleInstallRequest.fromApiList(Arrays.asList(apis), false);
        // When the APIs contribute no features, the method returns a task already completed with
        // an availability value and makes no remote call.
        if (fromApiList.features.isEmpty()) {
            L2.a_2 availability = new L2.a_2(0, true);
            j_2 task = new j_2();
            task.h(availability);
            return task;
        }
        H2.i registration = new H2.i();
        registration.b = new F2.c_2[]{S2.d_2.c};
        registration.d = 27301;
        registration.c = false;
        // Operation 0 makes the remote call send transaction 1 with a kind-0 callback.
        registration.e = new InstallRemoteCall(this, fromApiList, 0);
        return b(0, registration.a());
    }
}
