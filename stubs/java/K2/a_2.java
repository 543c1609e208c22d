// Stand-in for the telemetry logging service proxy (obfuscated K2.a_2).
package K2;

import android.os.IBinder;

public final class a_2 extends S2.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
