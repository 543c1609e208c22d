// Stand-in for the Play services telemetry Feature constants (invented name featureset.TelemetryFeatures).
package featureset;

public abstract class TelemetryFeatures {
    public static final scope.Scope telemetryFeature = new scope.Scope() {
        @Override
        public String toString() {
            return "CLIENT_TELEMETRY";
        }
    };
}
