package app.jobs

import androidx.compose.runtime.MutableState
import reconstruction2.ProgressState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.launchTaskJob(
    task: DatasetInfo?,
    state: MutableState<TrainingRunSnapshot?>
) {
    // A null task returns without collecting anything.
    task ?: return
    // Mode 0 keeps only progress whose jobId matches this task.
    ProgressState.progressShared.collect(StateCollector(task, 0, state))
}
