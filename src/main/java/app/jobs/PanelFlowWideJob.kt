package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Differs from runPanelFlow only in updater mode 1, flag codes 16 and 17, and CropRectUpdater with
 * one more state.
 */
suspend fun PointerInputScope.runPanelFlowWide(
    threshold: Float,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    focus: (Any) -> Unit,
    stateC: MutableState<Any?>,
    stateD: MutableState<Any?>
): Unit =
    combineSelections(
        events = StateUpdater(threshold, stateA, stateB, 1),
        selected = FlagSetter(stateB, 16),
        realProgress = FlagSetter(stateB, 17),
        combine = CropRectUpdater(focus, stateA, stateB, stateC, stateD)
    )
