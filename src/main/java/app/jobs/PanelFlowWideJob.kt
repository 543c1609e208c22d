/*
 * Handles drags for the wide progress region, in the same way PanelFlowJob handles the crop
 * overlay. `run` casts its receiver to PointerInputScope and calls `runPanelFlowWide`, which
 * suspends inside detectDragGestures. A drag start goes to a StateUpdater with a last argument of
 * 1 instead of 0. End and cancel go to FlagSetter objects with their own codes. Drag steps go to a
 * CropRectUpdater, which also gets a view-size state alongside the rect, anchor and bounds states
 * and the `onRegionChange` wrapper.
 */
package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.foundation.gestures.DragGestureDetectorKt

/** The pointerInput block of CropPreview.ProgressIndicator; the continuation argument is not used. */
class PanelFlowWideJob(
    private val threshold: Float,
    private val rectState: MutableState<Any?>,
    private val anchorState: MutableState<Any?>,
    private val onRegionChange: (Any?) -> Any?,
    private val boundsState: MutableState<Any?>,
    private val viewSizeState: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    /**
     * The receiver must be a PointerInputScope, or the cast throws ClassCastException.
     */
    override suspend fun run(receiver: Any?) =
        (receiver as PointerInputScope).runPanelFlowWide(threshold, rectState, anchorState, onRegionChange, boundsState, viewSizeState)
}

/**
 * The detector resumes the caller's continuation only after it ends, so a pointerInput block
 * running this stays busy for the whole gesture session.
 */
suspend fun PointerInputScope.runPanelFlowWide(
    threshold: Float,
    rectState: MutableState<Any?>,
    anchorState: MutableState<Any?>,
    onRegionChange: (Any?) -> Any?,
    boundsState: MutableState<Any?>,
    viewSizeState: MutableState<Any?>
): Unit = suspendCoroutineUninterceptedOrReturn { continuation ->
    // detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    DragGestureDetectorKt.detectDragGestures(
        this,
        StateUpdater(threshold, rectState as q0.U_2, anchorState as q0.U_2, 1),
        FlagSetter(anchorState, 16),
        FlagSetter(anchorState, 17),
        CropRectUpdater(j4.c_2 { onRegionChange(it) }, rectState as q0.U_2, anchorState as q0.U_2, boundsState as q0.U_2, viewSizeState as q0.U_2),
        continuation
    )
}
