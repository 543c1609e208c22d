// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt: detectDragGestures returns
// at once, since no drag ever reaches the host.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class DragGestureDetectorKt {
    public static Object detectDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd,
            Function0 onDragCancel, Function2 onDrag, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
