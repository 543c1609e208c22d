// Stand-in for androidx.camera.view.PreviewView (obfuscated O.j_2): a FrameLayout holding the
// implementation K, mode J, transform M, layout Q_3, camera info R, stream state O_3, observer P,
// and the preview view L. b says whether a request needs the TextureView implementation.
package O;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;
import java.util.concurrent.atomic.AtomicReference;

public class j_2 extends FrameLayout {
    public k_2 K;
    public Object J;
    public Object M;
    public final Layout Q_3 = new Layout();
    public Object R;
    public Object O_3;
    public final AtomicReference P = new AtomicReference();
    public android.view.View L;

    public j_2(Context context) {
        super(context);
        L = new android.view.View(context);
    }

    /** The stand-in camera has no SurfaceView path: TextureView is asked for when mode says so. */
    public static boolean b(y.g0_2 request, Object mode) {
        return mode != null && "COMPATIBLE".equals(String.valueOf(mode));
    }

    /** getSurfaceProvider: the stand-in camera draws nothing, so requests are taken and left unused. */
    public y.W_2 getSurfaceProvider() {
        return request -> { };
    }

    /** The preview's layout state; b is the sensor rectangle. */
    public static final class Layout {
        public Rect b;
    }
}
