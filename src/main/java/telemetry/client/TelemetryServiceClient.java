/*
 * Binds to the platform's client-telemetry service through a base connection class, supplying the
 * interface descriptor, the start action, the feature list and connection extras. The options
 * given at construction are used only to build the extras bundle. Binders are returned as
 * TelemetryServiceProxy instances.
 */
package telemetry.client;

import api.call.ApiRequest;

import reporting.TelemetryOptions;

import scope.Scope;

import featureset.TelemetryFeatures;

import client.ApiConnectionSet;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions telemetryOptions;

    public TelemetryServiceClient(Context context, Looper looper, ApiConnectionSet connectionSet, TelemetryOptions telemetryOptions, ApiRequest connectionCallbacks, ApiRequest failureListener) {
        super(context, looper, 270, connectionSet, connectionCallbacks, failureListener);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int m() {
        return 203400000;
    }

    @Override
    public final IInterface n(IBinder binder) {
        TelemetryServiceProxy proxy;
        // A null binder yields no interface.
        if(binder == null) {
            proxy = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // Use the in-process implementation when present, otherwise wrap the remote binder
            proxy = localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy)localInterface
                    : new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
        }
        return proxy;
    }

    @Override
    public final Scope[] o() {
        return TelemetryFeatures.allFeatures;
    }

    @Override
    public final Bundle p() {
        TelemetryOptions options = this.telemetryOptions;
        Bundle bundle = new Bundle();
        // The api key is added only when that option is set, so a null api produces an empty
        // bundle.
        String api = options.api;
        if(api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String r() {
        // The same descriptor that n queries on the binder, so the local lookup and the remote
        // wrapper use one interface name.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
