// Stand-in for the Play services telemetry client builder (invented name telemetry.client.ClientTelemetryRequest): an Api client builder chosen by an int kind.
package telemetry.client;

public final class ClientTelemetryRequest implements gmsapi.ApiOptions {
    public final int kind;

    public ClientTelemetryRequest(int kind) {
        this.kind = kind;
    }
}
