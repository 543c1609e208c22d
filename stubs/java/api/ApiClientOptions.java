// Stand-in for com.google.android.gms.common.internal.TelemetryLoggingOptions (Play services; invented name api.ApiClientOptions): the API name it logs under.
package api;

public final class ApiClientOptions {
    public final String apiName;

    public ApiClientOptions(String apiName) {
        this.apiName = apiName;
    }
}
