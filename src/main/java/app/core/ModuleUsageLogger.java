/*
 * Throttles and dispatches module usage events. The constructor captures the package name, app
 * version, transport and config provider, and starts two tasks through o3.e_2.a(). It also reads
 * loadedVersion for module names found in moduleIds, using -1 otherwise. sendEvent checks
 * shouldSend against SystemClock.elapsedRealtime and records the time. It then builds a
 * SendEventTask with the payload and the token from resolveToken and passes it to
 * o3.l_2.INSTANCE.execute.
 */
package app.core;

import android.content.Context;
import android.os.SystemClock;

import app.state.EventPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ModuleUsageLogger {
    /**
     * Built from a flat key, value array that maps optional-module-barcode to the package name
     * later passed to R2.f_2.d.
     */
    public static final ArrayBackedMap moduleIds;
    public static PlyVertex sharedInstance;
    public final HashMap lastSentTimes;
    public final LoggingConfig configProvider;
    public final int loadedVersion;
    public final String moduleName;
    public final String packageName;
    public final String appVersion;
    public final o3.i transport;
    public final HashMap sessionMap;
    public final a3.j_2 sessionTokenTask;
    public final a3.j_2 fallbackTask;

    static {
        final Object[] entries = { "optional-module-barcode", "com.google.android.gms.vision.barcode" };
        Objects.requireNonNull(entries[0]);
        Objects.requireNonNull(entries[1]);
        moduleIds = new ArrayBackedMap(0, entries);
    }

    public ModuleUsageLogger(final Context context, final o3.i transport, final LoggingConfig configProvider, final String moduleName) {
        this.lastSentTimes = new HashMap();
        this.sessionMap = new HashMap();
        this.packageName = context.getPackageName();
        this.appVersion = o3.c_2.a(context);
        this.transport = transport;
        this.configProvider = configProvider;
        LoggingSetup.prepare();
        this.moduleName = moduleName;
        this.sessionTokenTask = o3.e_2.a().b(new C.c_2(2, this));
        this.fallbackTask = o3.e_2.a().b(new U2.q_2(transport, 1));
        final ArrayBackedMap moduleIds = ModuleUsageLogger.moduleIds;
        int d;
        if (moduleIds.containsKey(moduleName)) {
            d = R2.f_2.d(context, (String)moduleIds.get(moduleName), false);
        }
        else {
            d = -1;
        }
        this.loadedVersion = d;
    }

    public static long percentile(final ArrayList list, final double n) {
        // Uses a nearest-rank index on the list as given, so the list must already be sorted
        // ascending. With 10 elements and n 90, ceil(9.0) - 1 gives index 8; n 0 clamps to index
        // 0; an empty list throws IndexOutOfBoundsException.
        return (long)list.get(Math.max((int)Math.ceil(n / 100.0 * list.size()) - 1, 0));
    }

    public final void sendEvent(final SourceProvider sourceProvider, final EventKind event) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!this.shouldSend(event, elapsedRealtime)) {
            return;
        }
        // The time is recorded before getSource runs, so the kind stays throttled even if building
        // the payload throws.
        this.lastSentTimes.put(event, elapsedRealtime);
        final EventPayload payload = sourceProvider.getSource();
        final String resolveToken = this.resolveToken();
        o3.l_2.INSTANCE.execute(new SendEventTask(this, payload, event, resolveToken));
    }

    public final String resolveToken() {
        final a3.j_2 sessionTokenTask = this.sessionTokenTask;
        // Uses the d() result of sessionTokenTask when its f() reports true; otherwise it asks
        // I2.f_2.c.a for this module name.
        if (sessionTokenTask.f()) {
            return (String)sessionTokenTask.d();
        }
        return I2.f_2.c.a(this.moduleName);
    }

    // An event of the same kind is sent at most once every 30 seconds.
    public final boolean shouldSend(final EventKind event, final long now) {
        final HashMap lastSentTimes = this.lastSentTimes;
        if (lastSentTimes.get(event) == null) {
            return true;
        }
        // The comparison is strict: after a send at 10000 ms, a call at 40000 ms is exactly 30000
        // later and is refused, while one at 40001 ms is allowed.
        return now - (Long)lastSentTimes.get(event) > TimeUnit.SECONDS.toMillis(30L);
    }
}
