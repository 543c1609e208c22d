package app.jobs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Same wiring as runPanelFlowWide, but with updater mode 0, flag codes 13 and 14, and
 * SelectionCombiner.
 */
suspend fun PointerInputScope.runPanelFlow(
    threshold: Float,
    stateA: MutableState<Any?>,
    stateB: MutableState<Any?>,
    filter: (Any) -> Any,
    stateC: MutableState<Any?>
): Unit =
    combineSelections(
        events = StateUpdater(threshold, stateA, stateB, 0),
        selected = FlagSetter(stateB, 13),
        realProgress = FlagSetter(stateB, 14),
        combine = SelectionCombiner(filter, stateA, stateB, stateC)
    )
