// Stand-in for com.google.android.gms.common.api.GoogleApi.Settings (Play services; invented name api.ClientSettings): the default settings.
package api;

public final class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
