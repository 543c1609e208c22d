package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync.StateUpdateCallback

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
            updates = StateUpdateCallback(stateA, stateB, 5),
            onSettled = PosePreviewZoomPanHandler(stateC, stateD)
        )
    )
}
