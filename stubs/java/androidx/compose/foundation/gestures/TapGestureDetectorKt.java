// Stand-in for androidx.compose.foundation.gestures.TapGestureDetectorKt: detectTapGestures marks the
// scope's node clickable (a tap calls onTap at offset zero) and returns; press, long press and double
// tap need a pointer the host does not have.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public abstract class TapGestureDetectorKt {
    public static Object detectTapGestures(PointerInputScope scope, Function1 onDoubleTap, Function1 onLongPress,
            Object onPress, Function1 onTap, Continuation continuation) {
        if (onTap != null) {
            scope.node().onClick = () -> onTap.invoke(0L);
        }
        return kotlin.Unit.INSTANCE;
    }
}
