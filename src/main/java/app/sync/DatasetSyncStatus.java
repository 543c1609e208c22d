/*
 * A value type pairing a session id with a map of per-file remote status keyed by string, with
 * equality and hash over both.
 */
package app.sync;

import java.util.LinkedHashMap;

public final class DatasetSyncStatus {

    /* ---------------- identity ---------------- */

    public final String sessionId;

    /**
     * The map is stored as given, not copied, so later changes to it alter this object's equality
     * and hash. Its insertion order shows in toString, but map equality ignores order.
     */
    public final LinkedHashMap<String, RemoteFileStatus> files;

    /* ---------------- constructor ---------------- */

    public DatasetSyncStatus(
            String sessionId,
            LinkedHashMap<String, RemoteFileStatus> files) {

        this.sessionId = sessionId;
        this.files = files;
    }

    /* ---------------- equality ---------------- */

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatasetSyncStatus)) {
            return false;
        }

        DatasetSyncStatus that = (DatasetSyncStatus) o;
        // sessionId.equals is called directly on this side, so equality needs a non-null sessionId
        // here.
        return sessionId.equals(that.sessionId) && files.equals(that.files);
    }

    /* ---------------- hashing ---------------- */

    @Override
    public int hashCode() {
        int result = sessionId.hashCode();
        result = 31 * result + files.hashCode();
        return result;
    }

    /* ---------------- debug / logging ---------------- */

    @Override
    public String toString() {
        return "DatasetSyncStatus("
                + "sessionId=" + sessionId + ", "
                + "files=" + files
                + ")";
    }
}
