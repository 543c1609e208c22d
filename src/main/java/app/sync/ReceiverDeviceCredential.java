/*
 * A value type for a receiver device credential: base URL, device id and device token, all
 * rejected if null at construction, with equality and hash over the three.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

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

        // Each argument is checked before any field is assigned, so a null makes construction fail
        // outright, and the exception names the offending parameter.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(deviceToken, "deviceToken");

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
        // The null-tolerant comparison mirrors the other sync value types, even though the
        // constructor already rules out nulls.
        return Intrinsics.areEqual(baseUrl, that.baseUrl)
                && Intrinsics.areEqual(deviceId, that.deviceId)
                && Intrinsics.areEqual(deviceToken, that.deviceToken);
    }

    /* ---------------- hashing ---------------- */

    @Override
    public int hashCode() {
        // Because the constructor rejects nulls, the fields are hashed directly and combined with
        // the 31 multiplier in declaration order.
        int result = baseUrl.hashCode();
        result = 31 * result + deviceId.hashCode();
        result = 31 * result + deviceToken.hashCode();
        return result;
    }

    /* ---------------- debug / logging ---------------- */

    @Override
    public String toString() {
        // Prints all three fields in declaration order.
        return "ReceiverDeviceCredential("
                + "baseUrl=" + baseUrl + ", "
                + "deviceId=" + deviceId + ", "
                + "deviceToken=" + deviceToken
                + ")";
    }
}
