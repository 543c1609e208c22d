/*
 * A client for sending telemetry records through the platform's client-telemetry API. The static
 * API descriptor identifies the service. sendTelemetry wraps a request in a method registration,
 * which the base ApiClient executes, and returns the resulting ClientFeature.
 */
package telemetry.client;

import app.util.hash.ReconstructionHelper;

import api.ApiClient;
import api.ApiClientOptions;
import api.ClientSettings;

import api.call.MethodRegistration;

import reporting.TelemetryRequest;

import scope.Scope;

import featureset.TelemetryFeatures;

import tasks.ClientFeature;

import android.content.Context;

import frames.Anchor;

import options.ApiOptions;

public final class TelemetryClient extends ApiClient {
    public static final Anchor API;

    static {
        ApiOptions apiOptions = new ApiOptions(2, false);
        ClientTelemetryRequest clientRequest = new ClientTelemetryRequest(0);
        API = new Anchor("ClientTelemetry.API", clientRequest, apiOptions);
    }

    public final ClientFeature sendTelemetry(TelemetryRequest telemetryRequest) {
        MethodRegistration registration = new MethodRegistration();
        registration.methodKey = 0;
        // Declares the telemetry feature as required and turns off automatic resolution of missing
        // features. The request itself travels inside the remote call object.
        registration.features = new Scope[]{TelemetryFeatures.telemetryFeature};
        registration.autoResolveMissingFeatures = false;
        registration.remoteCall = new ReconstructionHelper(9, telemetryRequest);
        return this.execute(2, registration.build());
    }

    public TelemetryClient(Context context, Anchor api, ApiClientOptions options, ClientSettings settings) {
        super(context, api, options, settings);
    }
}
