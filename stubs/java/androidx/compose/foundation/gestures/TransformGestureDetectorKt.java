// Stand-in for androidx.compose.foundation.gestures.TransformGestureDetectorKt:
// detectTransformGestures returns at once, since no pan or pinch ever reaches the host.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public abstract class TransformGestureDetectorKt {
    public static Object detectTransformGestures(PointerInputScope scope, boolean panZoomLock, Function4 onGesture,
            Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
