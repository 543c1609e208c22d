/*
 * Gesture-detector callback tied to a GestureHost. Its onDoubleTap returns true, which tells
 * GestureDetector the double tap was handled.
 */
package gesture;

import touch.GestureHost;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHost target;

    public DoubleTapListener(GestureHost host) {
        this.target = host;
    }

    // The double tap is consumed without any further action.
    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        float x = motionEvent.getX();
        GestureHost target = this.target;
        // getClass() dereferences the host, so a null host makes each double tap throw
        // NullPointerException.
        target.getClass();
        float y = motionEvent.getY();
        return true;
    }
}
