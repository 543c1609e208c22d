package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.DragGestureDetectorKt

/** The pointerInput block of CropPreview.ProgressIndicator; the continuation argument is not used. */
class PanelFlowWideJob(
    private val threshold: Float,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val focus: (Any?) -> Any?,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(receiver: Any?) =
        (receiver as PointerInputScope).runPanelFlowWide(threshold, stateA, stateB, focus, stateC, stateD)
}

/**
 * Differs from runPanelFlow only in updater mode 1, flag codes 16 and 17, and CropRectUpdater with
 * one more state.
 */
suspend fun PointerInputScope.runPanelFlowWide(
    threshold: Float,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    focus: (Any?) -> Any?,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    // detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    DragGestureDetectorKt.detectDragGestures(
        this,
        StateUpdater(threshold, stateA as q0.U_2, stateB as q0.U_2, 1),
        FlagSetter(stateB, 16),
        FlagSetter(stateB, 17),
        CropRectUpdater(j4.c_2 { focus(it) }, stateA as q0.U_2, stateB as q0.U_2, stateC as q0.U_2, stateD as q0.U_2),
        continuation
    )
}
