package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.StateUpdateCallback
import androidx.compose.foundation.gestures.TransformGestureDetectorKt
import geometry.Nanos
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun PointerInputScope.runConditionally(
    flag: Boolean,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>
): Unit {
    // When flag is true this returns at once, without installing the touch handling.
    if (flag) {
        return
    }

    runFlow(
        TouchSettleTask(
            updates = StateUpdateCallback(stateA as q0.U_2, stateB as q0.U_2, 5),
            onSettled = PosePreviewZoomPanHandler(stateC as q0.U_2, stateD as q0.U_2)
        )
    )
}

/**
 * The pose canvas's two gestures: a one-finger drag (zoom stays 1) hands its pan to [updates], which
 * turns yaw/pitch; a pinch hands pan and zoom to [onSettled], which changes scale/offset.
 */
class TouchSettleTask(
    val updates: (Nanos) -> Any?,
    val onSettled: (Nanos, Float) -> Any?
)

/** Runs [task] over detectTransformGestures(panZoomLock = false). */
suspend fun PointerInputScope.runFlow(task: TouchSettleTask): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    TransformGestureDetectorKt.detectTransformGestures(this, false, { _: Any?, pan: Any?, zoom: Any?, _: Any? ->
        val offset = Nanos((pan as I0.c_2).a)
        if (zoom as Float == 1f) task.updates(offset) else task.onSettled(offset, zoom)
        Unit
    }, continuation)
}
