// Stand-in for ML Kit's Firelog telemetry logger (obfuscated V2.g8), a Play services piece: one per logging options;
// the host has no telemetry service, so it only keeps its options.
package V2;

public final class g8 {
    public final app.core.MLKitLoggingOptions options;

    public g8(app.core.MLKitLoggingOptions options) {
        this.options = options;
    }
}
