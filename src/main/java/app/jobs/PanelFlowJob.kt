package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.DragGestureDetectorKt

/** The pointerInput block of CropPreview's crop overlay; the continuation argument is not used. */
class PanelFlowJob(
    private val threshold: Float,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val filter: (Any?) -> Any?,
    private val stateC: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    override suspend fun run(receiver: Any?) =
        (receiver as PointerInputScope).runPanelFlow(threshold, stateA, stateB, filter, stateC)
}

/**
 * Same wiring as runPanelFlowWide, but with updater mode 0, flag codes 13 and 14, and
 * SelectionCombiner.
 */
suspend fun PointerInputScope.runPanelFlow(
    threshold: Float,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    filter: (Any?) -> Any?,
    stateC: MutableState<Any?>
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    // detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    DragGestureDetectorKt.detectDragGestures(
        this,
        StateUpdater(threshold, stateA as q0.U_2, stateB as q0.U_2, 0),
        FlagSetter(stateB, 13),
        FlagSetter(stateB, 14),
        SelectionCombiner(j4.c_2 { filter(it) }, stateA as q0.U_2, stateB as q0.U_2, stateC as q0.U_2),
        continuation
    )
}
