// Stand-in for the telemetry logging client (obfuscated K2.d_2), a BaseGmsClient whose service is
// a K2.a_2 proxy.
package K2;

public abstract class d_2 extends com.google.android.gms.common.internal.a_2 {
}
