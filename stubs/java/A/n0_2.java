// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (obfuscated A.n0_2): accept(client,
// completion source).
package A;

public interface n0_2 {
    void i(Object client, Object completion);
}
