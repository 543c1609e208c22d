/*
 * Remote call body registered by ModuleInstallClient. It writes a callback stub and a
 * ModuleInstallRequest into a Parcel and sends them through the module install service proxy. The
 * operation value picks both the callback kind and the transaction code.
 */
package moduleinstall;

import android.os.Parcel;

public final class InstallRemoteCall implements H2.h_2 {
    public final int operation;
    public final ModuleInstallRequest request;

    /**
     * The client argument is accepted but not stored.
     */
    public InstallRemoteCall(ModuleInstallClient moduleInstallClient, ModuleInstallRequest moduleInstallRequest, int operation) {
        this.operation = operation;
        this.request = moduleInstallRequest;
    }

    @Override
    public final void i(Object clientObject, Object taskObject) {
        // Operation 0 sends transaction 1 with a kind-0 callback. Any other value sends
        // transaction 2 with a kind-1 callback and a null binder after the request.
        switch (this.operation) {
            case 0: {
                ModuleInstallCallbackStub callbacks = new ModuleInstallCallbackStub((a3.g_2) taskObject, 0);
                S2.a_2 service = (ModuleInstallServiceProxy) ((ModuleInstallServiceClient) clientObject).q();
                ModuleInstallRequest moduleInstallRequest = this.request;
                Parcel parcel = Parcel.obtain();
                // Binder parcels are read in the order they were written, so the sequence of
                // token, callback and request must match what the service reads.
                parcel.writeInterfaceToken(service.d);
                S2.c_2.d(parcel, callbacks);
                S2.c_2.c(parcel, moduleInstallRequest);
                service.c(parcel, 1);
                return;
            }
            default: {
                ModuleInstallCallbackStub callbacks = new ModuleInstallCallbackStub((a3.g_2) taskObject, 1);
                S2.a_2 service = (ModuleInstallServiceProxy) ((ModuleInstallServiceClient) clientObject).q();
                ModuleInstallRequest moduleInstallRequest = this.request;
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(service.d);
                S2.c_2.d(parcel, callbacks);
                S2.c_2.c(parcel, moduleInstallRequest);
                parcel.writeStrongBinder(null);
                service.c(parcel, 2);
                return;
            }
        }
    }
}
