// Stand-in for androidx.camera.core.impl.MutableOptionsBundle (invented name app.util.hash.MutableConfig).
package app.util.hash;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableConfig {
    /**
     * Options keep insertion order here, whereas CameraX's MutableOptionsBundle sorts them by
     * option id.
     */
    public final Map<Object, Object> options = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        options.put(key, value);
    }
}
