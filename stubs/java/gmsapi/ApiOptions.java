// Stand-in for com.google.android.gms.common.api.Api.AbstractClientBuilder (Play services; invented name gmsapi.ApiOptions): only passed along.
package gmsapi;

public interface ApiOptions {
}
