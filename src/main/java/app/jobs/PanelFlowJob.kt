/*
 * Lets the user drag on the crop overlay. `run` casts its receiver to PointerInputScope and calls
 * `runPanelFlow`, which suspends inside detectDragGestures for as long as that detector runs. A
 * drag start goes to a StateUpdater built from the threshold and the rect and anchor states. Drag
 * end and cancel each go to a FlagSetter over the anchor state. Each drag step goes to a
 * SelectionCombiner that gets the rect, anchor and bounds states and a wrapper that forwards to
 * `onRectChange`. All four callbacks share the anchor state.
 */
package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.DragGestureDetectorKt

/** The pointerInput block of CropPreview's crop overlay; the continuation argument is not used. */
class PanelFlowJob(
    private val threshold: Float,
    private val rectState: MutableState<Any?>,
    private val anchorState: MutableState<Any?>,
    private val onRectChange: (Any?) -> Any?,
    private val boundsState: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    /**
     * If the receiver is not a PointerInputScope, this cast throws ClassCastException before any
     * gesture is handled.
     */
    override suspend fun run(receiver: Any?) =
        (receiver as PointerInputScope).runPanelFlow(threshold, rectState, anchorState, onRectChange, boundsState)
}

/**
 * The caller's continuation is passed straight to detectDragGestures, so this call resumes only
 * when the detector finishes or is cancelled.
 */
suspend fun PointerInputScope.runPanelFlow(
    threshold: Float,
    rectState: MutableState<Any?>,
    anchorState: MutableState<Any?>,
    onRectChange: (Any?) -> Any?,
    boundsState: MutableState<Any?>
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    // detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    DragGestureDetectorKt.detectDragGestures(
        this,
        StateUpdater(threshold, rectState as q0.U_2, anchorState as q0.U_2, 0),
        FlagSetter(anchorState, 13),
        FlagSetter(anchorState, 14),
        SelectionCombiner(j4.c_2 { onRectChange(it) }, rectState as q0.U_2, anchorState as q0.U_2, boundsState as q0.U_2),
        continuation
    )
}
