package app.sync;

import checks.Intrinsics;

/**
 * Base URL plus device identity for a receiver. All three fields are required.
 */
public final class ReceiverDeviceCredential {

    /* ---------------- fields ---------------- */

    public final String baseUrl;

    public final String deviceId;

    public final String deviceToken;

    /* ---------------- constructor ---------------- */

    public ReceiverDeviceCredential(
            String baseUrl,
            String deviceId,
            String deviceToken) {

        // All three are checked up front, so hashCode can dereference every field without null
        // handling.
        Intrinsics.checkParameter(baseUrl, "baseUrl");
        Intrinsics.checkParameter(deviceId, "deviceId");
        Intrinsics.checkParameter(deviceToken, "deviceToken");

        this.baseUrl = baseUrl;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
    }

    /* ---------------- equality ---------------- */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiverDeviceCredential)) {
            return false;
        }

        ReceiverDeviceCredential that = (ReceiverDeviceCredential) o;
        return Intrinsics.isEqual(baseUrl, that.baseUrl)
                && Intrinsics.isEqual(deviceId, that.deviceId)
                && Intrinsics.isEqual(deviceToken, that.deviceToken);
    }

    /* ---------------- hashing ---------------- */

    @Override
    public int hashCode() {
        int result = baseUrl.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + deviceToken.hashCode();
        return result;
    }

    /* ---------------- debug / logging ---------------- */

    @Override
    public String toString() {
        return "ReceiverDeviceCredential("
                + "baseUrl=" + baseUrl + ", "
                + "deviceId=" + deviceId + ", "
                + "deviceToken=" + deviceToken
                + ")";
    }
}
