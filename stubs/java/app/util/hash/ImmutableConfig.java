// Stand-in for androidx.camera.core.impl.PreviewConfig (invented name app.util.hash.ImmutableConfig).
package app.util.hash;

import java.util.Map;

public class ImmutableConfig {
    public final Map<Object, Object> options;

    public ImmutableConfig(Map<Object, Object> options) {
        this.options = options;
    }
}
