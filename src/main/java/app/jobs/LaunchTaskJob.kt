package app.jobs

import androidx.compose.runtime.MutableState
import reconstruction2.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block in the j4.e_2 (Function2) shape that the Java composables remember and hand to
 * LaunchedEffect or pointerInput: j(receiver, continuation) runs [run] with that receiver.
 */
abstract class SuspendBlock : j4.e_2 {
    abstract suspend fun run(receiver: Any?)

    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend { run(p1) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}

/** The LaunchedEffect block of CropPreview.rememberPreviewState; the continuation argument is not used. */
class LaunchTaskJob(
    private val task: TrainingRunHandle?,
    private val state: MutableState<Any?>,
    continuation: Continuation<*>?,
) : SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) =
        (receiver as CoroutineScope).launchTaskJob(task, state as MutableState<TrainingRunSnapshot?>)
}

suspend fun CoroutineScope.launchTaskJob(
    task: TrainingRunHandle?,
    state: MutableState<TrainingRunSnapshot?>
) {
    // A null task returns without collecting anything.
    task ?: return
    // Mode 0 keeps only progress whose jobId matches this task.
    ProgressState.progressShared.collect(StateCollector(task, 0, state))
}
