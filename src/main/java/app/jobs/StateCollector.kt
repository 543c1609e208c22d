/*
 * One FlowCollector serves several flows, and its `mode` decides how `target` and `sink` are cast
 * in `emit`. Mode 0 turns progress events into TrainingRunSnapshots. Mode 1 keeps an event list
 * and a "not empty" flag. Mode 2 mirrors drag amounts. Mode 3 updates a Source clock. Modes 4 and
 * 5 drive preview hosts. Any other mode treats `target` as a predicate and stops collection once
 * the predicate matches. Each branch returns after handling one value.
 */
package app.jobs

import androidx.compose.ui.node.DrawModifierNodeKt
import app.core.StageStatusMapper
import app.core.TimeUtils
import geometry.Nanos
import app.jobs.PreviewController.createRenderer
import app.lifecycle.Source
import reconstruction.JobStage
import reconstruction2.ReconstructionProgress
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * `target` and `sink` are untyped, and each mode casts them. If a value does not match its mode,
 * `emit` throws ClassCastException.
 */
class StateCollector(
    val target: Any,
    val mode: Int,
    val sink: Any
) : FlowCollector<Any?> {

    /**
     * Mode 2: the float state is the target and the boolean state is the sink.
     */
    constructor(dragTo: MutableState<Boolean>, alphaFlow: MutableFloatState) :
            this(alphaFlow, 2, dragTo)

    /**
     * Mode 6 has no branch of its own, so it reaches the predicate branch at the end of `emit`.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(settled: suspend (Any?) -> Boolean, holder: Ref.ObjectRef<Any?>) :
            this(settled, 6, holder)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Null progress and progress for another job id are ignored, and the state keeps its
            // previous snapshot.
            0 -> {
                val progress = value as ReconstructionProgress?
                val selectedJob = target as TrainingRunHandle
                if (progress == null || progress.jobId != selectedJob.jobId) {
                    return
                }
                val displayLines = CropPreview.buildProgressMessages(selectedJob)
                val status = StageStatusMapper.buildStageStatus(progress.stage, progress.progressPercent, progress.currentMessage)
                // A Failed stage counts as completed. Unlike the file reader, this branch does not
                // check run_state.json, and it always clears both error texts.
                val failed = progress.stage == JobStage.Failed
                val completed = progress.stage == JobStage.Completed || failed
                @Suppress("UNCHECKED_CAST")
                (sink as MutableState<TrainingRunSnapshot?>).value = TrainingRunSnapshot(
                    /* stageText = */ status.stageLabel,
                    /* progressPercent = */ status.progressPercent,
                    /* statusText = */ status.statusText,
                    /* userError = */ null,
                    /* technicalError = */ null,
                    /* logLines = */ displayLines,
                    /* failed = */ failed,
                    /* stale = */ false,
                    /* completed = */ completed
                )
                return
            }
            1 -> {
                val event = value
                @Suppress("UNCHECKED_CAST")
                val list = target as MutableList<Any>
                // Add events are appended. For a Remove event, one element equal to its key is
                // removed. Any other event changes nothing except refreshing the flag.
                if (event is Add) {
                    list += event
                } else if (event is Remove) {
                    list -= event.key
                }
                @Suppress("UNCHECKED_CAST")
                (sink as MutableState<Boolean>).value = list.isNotEmpty()
                return
            }
            2 -> {
                // The sink becomes true on every drag value and is never reset here.
                val delta = value as DragEvent
                @Suppress("UNCHECKED_CAST")
                (sink as MutableState<Boolean>).value = true
                (target as MutableFloatState).floatValue = delta.amount
                return
            }
            3 -> {
                val frameNo = (value as Nanos).packed
                val clock = target as Source
                val current = clock.current().packed
                // 两端都有效且值不同时另起协程过渡，否则直接更新
                if (TimeUtils.isValid(current) && TimeUtils.isValid(frameNo) && Nanos.toScaledY(current) != Nanos.toScaledY(frameNo)) {
                    (sink as CoroutineScope).launch {
                        // The update runs in the sink's scope, so `emit` returns before the
                        // transition finishes.
                        clock.update(Nanos(frameNo))
                    }
                } else {
                    // Otherwise the update runs inline, before the next value is collected.
                    clock.update(Nanos(frameNo))
                }
                return
            }
            4 -> {
                val event = value
                val host = target as PreviewController
                if (event is PreviewStart) {
                    // The renderer is created once per host and reused. Each PreviewStart attaches
                    // a new drawer and stores it in `drawerState`.
                    if (host.renderer == null) {
                        host.renderer = createRenderer(host.factory)
                    }
                    val drawer = host.renderer!!.attach(host)
                    drawer.update(event, host.sizeA, host.sizeB, host.scale, host.tint.value.value, host.alpha.value.pressed, host.offset)
                    host.drawerState.value = drawer
                } else if (event is PreviewStop) {
                    // PreviewStop and PreviewPause both dispose the current drawer but leave it
                    // stored in `drawerState`.
                    host.drawerState.value?.dispose()
                } else if (event is PreviewPause) {
                    host.drawerState.value?.dispose()
                } else {
                    host.events.emit(event, sink as CoroutineScope)
                }
                return
            }
            5 -> {
                val event = value
                val host = target as PreviewWindow
                // WindowEvents that arrive before the host is ready are queued in `pending`. Once
                // the host is ready, they are handled directly.
                if (event is WindowEvent && !host.ready) {
                    host.pending += event
                } else if (event is WindowEvent) {
                    host.handle(event)
                } else {
                    // The event sequence is created lazily on the first non-window event, and
                    // drawing is invalidated only at that moment.
                    if (host.sequence == null) {
                        host.sequence = EventSequence(host.region, host.flag)
                        DrawModifierNodeKt.invalidateDraw(host)
                    }
                    host.sequence!!.emit(event, sink as CoroutineScope)
                }
                return
            }
            else -> {
                // 条件成立时记下该值并中止收集
                @Suppress("UNCHECKED_CAST")
                val settledFlow = target as suspend (Any?) -> Boolean
                // The matching value is stored in the holder before the SuspendSignal, which
                // carries this collector, is thrown. That way the value is already set when the
                // exception leaves `collect`.
                if (settledFlow(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (sink as Ref.ObjectRef<Any?>).element = value
                    throw SuspendSignal(this)
                }
                return
            }
        }
    }
}
