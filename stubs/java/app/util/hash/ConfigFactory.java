// Stand-in for androidx.camera.core.impl.OptionsBundle.from (invented name app.util.hash.ConfigFactory): a read-only copy.
package app.util.hash;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigFactory {
    public static Map<Object, Object> build(MutableConfig config) {
        return Collections.unmodifiableMap(new LinkedHashMap<>(config.options));
    }
}
