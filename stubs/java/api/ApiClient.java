// Stand-in for com.google.android.gms.common.api.GoogleApi (Play services, a host service; invented name api.ApiClient): the host has no Play services connection, so every call's task fails as API_UNAVAILABLE.
package api;

import android.content.Context;

import com.google.android.gms.common.api.Status;

public class ApiClient {
    public final Context context;
    public final Object api;
    public final ApiClientOptions options;
    public final ClientSettings settings;

    public ApiClient(Context context, Object api, ApiClientOptions options, ClientSettings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    public tasks.ClientFeature execute(int method, Object call) {
        tasks.ClientFeature task = new tasks.ClientFeature();
        task.exception = new gmscommon.StatusException(new Status(17, "API_UNAVAILABLE"));
        task.complete = true;
        return task;
    }
}
