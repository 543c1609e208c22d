// Stand-in for com.google.android.gms.common.api.Api.ClientKey (Play services; invented name options.ApiOptions): a helpers.IndexedTask with a flag.
package options;

public final class ApiOptions extends helpers.IndexedTask {
    public final boolean flag;

    public ApiOptions(int kind, boolean flag) {
        super(kind);
        this.flag = flag;
    }
}
