/*
 * An immutable holder for a dataset sync session reply: a session id and token plus device id and
 * token, with value equality over all four fields and a hash that treats the device fields as
 * nullable.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class DatasetSyncSessionResponse {

    /* ---------- fields ---------- */

    public final String sessionId;

    public final String sessionToken;

    public final String deviceId;

    public final String deviceToken;

    /* ---------- constructor ---------- */

    public DatasetSyncSessionResponse(
            String sessionId,
            String sessionToken,
            String deviceId,
            String deviceToken) {

        this.sessionId = sessionId;
        this.sessionToken = sessionToken;
        this.deviceId = deviceId;
        this.deviceToken = deviceToken;
    }

    /* ---------- equality ---------- */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatasetSyncSessionResponse)) {
            return false;
        }

        DatasetSyncSessionResponse that = (DatasetSyncSessionResponse) o;
        // All four fields are compared null-tolerantly, so two instances that both have a null
        // deviceId can still be equal.
        return Intrinsics.areEqual(sessionId, that.sessionId)
                && Intrinsics.areEqual(sessionToken, that.sessionToken)
                && Intrinsics.areEqual(deviceId, that.deviceId)
                && Intrinsics.areEqual(deviceToken, that.deviceToken);
    }

    /* ---------- hashing ---------- */

    @Override
    public int hashCode() {
        // sessionId and sessionToken are hashed directly, while a null device field contributes 0.
        // The values are combined with the 31 multiplier in field order.
        int result = sessionId.hashCode();
        result = 31 * result + sessionToken.hashCode();
        result = 31 * result + (deviceId == null ? 0 : deviceId.hashCode());
        result = 31 * result + (deviceToken == null ? 0 : deviceToken.hashCode());
        return result;
    }

    /* ---------- debug / logging ---------- */

    @Override
    public String toString() {
        // Lists all four fields in declaration order, the same fields that equals compares.
        return "DatasetSyncSessionResponse("
                + "sessionId=" + sessionId + ", "
                + "sessionToken=" + sessionToken + ", "
                + "deviceId=" + deviceId + ", "
                + "deviceToken=" + deviceToken + ")";
    }
}
