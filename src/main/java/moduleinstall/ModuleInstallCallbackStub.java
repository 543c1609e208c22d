/*
 * Binder callback stub for the module install service that decodes incoming transactions and
 * completes a task source through z0_2.a. The kind set at construction decides which callback is
 * accepted: kind 0 handles module availability and kind 1 handles install results.
 * InstallRemoteCall pairs each kind with its own outgoing transaction.
 */
package moduleinstall;

import V2.z0_2;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends S2.b_2 implements ModuleInstallCallbacks {
    public final int kind;
    public final a3.g_2 taskSource;

    public ModuleInstallCallbackStub(a3.g_2 taskSource, int kind) {
        // This descriptor names the callback interface that the remote side addresses.
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.kind = kind;
        this.taskSource = taskSource;
    }

    @Override
    public final boolean f(int code, Parcel data, Parcel reply) {
        // Codes 1 and 2 read a Status and a typed payload and then dispatch. Codes 3 and 4 read
        // their arguments and then throw UnsupportedOperationException. Any other code returns
        // false as unhandled.
        if (code == 1) {
            Status status = (Status) S2.c_2.a(data, Status.CREATOR);
            L2.a_2 availability = (L2.a_2) S2.c_2.a(data, L2.a_2.CREATOR);
            S2.c_2.b(data);
            onModuleAvailability(status, availability);
        } else if (code == 2) {
            Status status = (Status) S2.c_2.a(data, Status.CREATOR);
            L2.c_2 response = (L2.c_2) S2.c_2.a(data, L2.c_2.CREATOR);
            S2.c_2.b(data);
            onModuleResult(status, response);
        } else if (code == 3) {
            Status status = (Status) S2.c_2.a(data, Status.CREATOR);
            L2.b_2 payload = (L2.b_2) S2.c_2.a(data, L2.b_2.CREATOR);
            S2.c_2.b(data);
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            return false;
        } else {
            Status status = (Status) S2.c_2.a(data, Status.CREATOR);
            S2.c_2.b(data);
            throw new UnsupportedOperationException();
        }
        return true;
    }

    @Override
    public void onModuleAvailability(Status status, L2.a_2 availability) {
        // A kind-1 stub that receives an availability callback throws instead of completing its
        // task.
        switch (this.kind) {
            case 0:
                z0_2.a(status, availability, this.taskSource);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onModuleResult(Status status, L2.c_2 response) {
        // A kind-0 stub that receives a result callback throws instead of completing its task.
        switch (this.kind) {
            case 1:
                z0_2.a(status, response, this.taskSource);
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
