/*
 * A value type for pairing with a receiver computer: an optional computer name, base URL, upload
 * URL, token and an optional expiry in seconds, with equality and hash over all five.
 * DatasetSyncContinuation reads its baseUrl when writing session metadata.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverPairing {

    public final String computerName;
    public final String baseUrl;
    public final String uploadUrl;
    public final String token;
    /**
     * Boxed so that an absent expiry can be null; equals and hashCode both handle that case.
     */
    public final Integer expiresInSeconds;

    public ReceiverPairing(
            String computerName,
            String baseUrl,
            String uploadUrl,
            String token,
            Integer expiresInSeconds
    ) {
        // Only baseUrl is checked; the other four arguments are stored as given.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.computerName = computerName;
        this.baseUrl = baseUrl;
        this.uploadUrl = uploadUrl;
        this.token = token;
        this.expiresInSeconds = expiresInSeconds;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReceiverPairing)) return false;
        ReceiverPairing that = (ReceiverPairing) o;
        // All five fields are compared null-tolerantly, in declaration order.
        return Intrinsics.areEqual(this.computerName, that.computerName)
                && Intrinsics.areEqual(this.baseUrl, that.baseUrl)
                && Intrinsics.areEqual(this.uploadUrl, that.uploadUrl)
                && Intrinsics.areEqual(this.token, that.token)
                && Intrinsics.areEqual(this.expiresInSeconds, that.expiresInSeconds);
    }

    @Override
    public int hashCode() {
        // A null computerName or expiresInSeconds contributes 0, while baseUrl, uploadUrl and
        // token are hashed directly. The values are combined with the 31 multiplier.
        int result = computerName == null ? 0 : computerName.hashCode();
        result = 31 * result + baseUrl.hashCode();
        result = 31 * result + uploadUrl.hashCode();
        result = 31 * result + token.hashCode();
        result = 31 * result + (expiresInSeconds == null ? 0 : expiresInSeconds.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all five fields in declaration order.
        return "ReceiverPairing("
                + "computerName=" + computerName + ", "
                + "baseUrl=" + baseUrl + ", "
                + "uploadUrl=" + uploadUrl + ", "
                + "token=" + token + ", "
                + "expiresInSeconds=" + expiresInSeconds + ")";
    }
}
