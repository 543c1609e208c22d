// Stand-in for androidx.camera.core.ImageProxy (invented name usecase.Frame): one camera frame,
// its ARGB pixels, size and rotation; close() hands the frame back to the camera.
package usecase;

public final class Frame {
    public final int width;
    public final int height;
    public final int[] pixels;
    public final int rotationDegrees;
    public volatile boolean closed;

    public Frame(int width, int height, int[] pixels, int rotationDegrees) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.rotationDegrees = rotationDegrees;
    }

    public void close() {
        closed = true;
    }
}
