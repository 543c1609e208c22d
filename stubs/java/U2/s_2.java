// Stand-in for ML Kit's LazyInstanceMap (obfuscated U2.s_2): b(key) is get(key), creating the value for a key once;
// kind 1 maps logging options (app.core.MLKitLoggingOptions) to their telemetry logger (V2.g8).
package U2;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {
    public final int kind;
    private final Map<Object, Object> instances = new HashMap<>();

    public s_2(int kind) {
        this.kind = kind;
    }

    public synchronized Object b(Object key) {
        return instances.computeIfAbsent(key, k -> new V2.g8((app.core.MLKitLoggingOptions) k));
    }
}
