package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** The pointerInput block of CropPreview.ProgressIndicator; the continuation argument is not used. */
class PanelFlowWideJob(
    private val threshold: Float,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val focus: (Any?) -> Unit,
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
    focus: (Any?) -> Unit,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>
): Unit =
    combineSelections(
        events = StateUpdater(threshold, stateA as q0.U_2, stateB as q0.U_2, 1),
        selected = FlagSetter(stateB, 16),
        realProgress = FlagSetter(stateB, 17),
        combine = CropRectUpdater(j4.c_2 { focus(it) }, stateA as q0.U_2, stateB as q0.U_2, stateC as q0.U_2, stateD as q0.U_2)
    )
