/*
 * Names the capture to launch once the camera permission is answered. CameraResultHandler depends
 * on Photo having ordinal 0 and Video ordinal 1.
 */
package app.capture;

public enum CaptureKind {
    Photo,
    Video
}
