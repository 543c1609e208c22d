/*
 * Records which capture was requested and the append flag to pass when that capture is launched.
 * CameraResultHandler reads it once the camera-permission answer arrives. Equality and hashing use
 * both fields.
 */
package app.capture;

public final class PendingCameraCapture {
    public final CaptureKind action;
    public final boolean append;

    public PendingCameraCapture(CaptureKind captureKind, boolean append) {
        this.action = captureKind;
        this.append = append;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCameraCapture)) {
            return false;
        }
        PendingCameraCapture pendingCameraCapture = (PendingCameraCapture) obj;
        if (this.action != pendingCameraCapture.action) {
            return false;
        }
        return this.append == pendingCameraCapture.append;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as the action hash times 31 plus the append hash, so objects that
        // are equal under equals also hash equally.
        return Boolean.hashCode(this.append) + (this.action.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingCameraCapture(action=" + this.action + ", append=" + this.append + ")";
    }
}
