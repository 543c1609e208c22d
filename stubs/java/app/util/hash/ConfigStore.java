// Stand-in for androidx.camera.core.impl.ImageOutputConfig.validateConfig (invented name app.util.hash.ConfigStore):
// the stand-in camera accepts every config.
package app.util.hash;

public final class ConfigStore {
    public static void register(ImmutableConfig config) {
        java.util.Objects.requireNonNull(config.options);
    }
}
