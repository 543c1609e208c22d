// Stand-in for com.google.android.gms.common.api.OptionalModuleApi (obfuscated G2.k_2): c() gives the
// optional features the API needs.
package G2;

public interface k_2 {
    F2.c_2[] c();
}
