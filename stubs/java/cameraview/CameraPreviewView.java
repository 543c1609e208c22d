// Stand-in for androidx.camera.view.PreviewView (invented name cameraview.CameraPreviewView): the O.j_2 preview view
// with its implementation mode and scale type.
package cameraview;

import android.content.Context;

public class CameraPreviewView extends O.j_2 {
    public PreviewScaleType scaleType = PreviewScaleType.FILL_CENTER;

    public CameraPreviewView(Context context) {
        super(context);
    }

    public void setImplementationMode(PreviewImplementationMode mode) {
        this.J = mode;
    }

    public void setScaleType(PreviewScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
