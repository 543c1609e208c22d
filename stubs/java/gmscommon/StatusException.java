// Stand-in for com.google.android.gms.common.api.ApiException (Play services; invented name gmscommon.StatusException): an exception carrying a Status.
package gmscommon;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(String.valueOf(status));
        this.status = status;
    }
}
