// Stand-in for CameraX use-case builders (Preview.Builder / ImageAnalysis.Builder, invented name
// builders.ConfigBuilder): kind says which use case; config holds the options set on it.
package builders;

public final class ConfigBuilder {
    public final int kind;
    public final app.util.hash.MutableConfig config = new app.util.hash.MutableConfig();

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }
}
