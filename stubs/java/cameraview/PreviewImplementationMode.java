// Stand-in for androidx.camera.view.PreviewView.ImplementationMode (invented name cameraview.PreviewImplementationMode).
package cameraview;

public enum PreviewImplementationMode {
    PERFORMANCE, COMPATIBLE
}
