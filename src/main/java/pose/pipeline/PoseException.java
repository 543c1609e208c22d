/*
 * An unchecked exception that carries a PoseErrorCode, uses its message key as the message, and
 * may wrap an underlying cause.
 */
package pose.pipeline;

public final class PoseException extends IllegalStateException {
    public final PoseErrorCode errorCode;

    public PoseException(PoseErrorCode errorCode) {
        super(errorCode.messageKey, null);
        this.errorCode = errorCode;
    }

    public PoseException(PoseErrorCode errorCode, Throwable cause) {
        super(errorCode.messageKey, cause);
        this.errorCode = errorCode;
    }
}
