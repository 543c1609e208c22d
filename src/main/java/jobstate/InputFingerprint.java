package jobstate;

/**
 * Identifies one input file of a job, so a later run can tell whether its inputs changed.
 */
public final class InputFingerprint {
    public final String uri;
    public final String displayName;
    public final String mediaType;
    public final long contentLength;
    public final long lastModified;
    public final String sha256;

    public InputFingerprint(String uri, String displayName, String mediaType, long contentLength, long lastModified, String sha256) {
        this.uri = uri;
        this.displayName = displayName;
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.lastModified = lastModified;
        this.sha256 = sha256;
    }
}
