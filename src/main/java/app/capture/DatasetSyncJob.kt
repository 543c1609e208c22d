/*
 * Checks on IO whether this job's dataset needs uploading, then either stops or runs a file-level
 * sync on IO, reporting each outcome by toast. SessionValidityChecker's Boolean picks the branch,
 * and runOnIo turns StartDatasetSync's boxed result into a Result. errorVisible is cleared on the
 * already-synced path and on success, but stays as it was on failure.
 */
package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.sync.DatasetSyncResult
import app.sync.ReceiverPairing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import util.logging.FileLogger

/** Launched from Java (t4.w.p); the trailing continuation argument of that call is not used. */
class DatasetSyncJob(
    private val context: Context,
    private val jobId: String,
    private val dataset: ReceiverPairing,
    private val errorVisible: MutableState<in Boolean>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-Boolean value from the checker would fail this cast with ClassCastException.
        val alreadySynced = withContext(
            Dispatchers.IO,
            SessionValidityChecker(context, jobId, dataset, null) as suspend CoroutineScope.() -> Any?
        ) as Boolean
        if (alreadySynced) {
            errorVisible.value = false
            Toast.makeText(context, "已同步完成，无需重复上传。", Toast.LENGTH_LONG).show()
            // Returning here skips both the start toast and the upload.
            return
        }

        Toast.makeText(context, "开始文件级同步。", Toast.LENGTH_SHORT).show()
        val result = runOnIo<DatasetSyncResult>(StartDatasetSync(context, jobId, dataset, null))
        result.onSuccess { runResult ->
            errorVisible.value = false
            Toast.makeText(
                context,
                "同步完成：${runResult.summary}",
                Toast.LENGTH_LONG
            ).show()
        }
        // The failure is logged with the job id before the toast, and the toast falls back to the
        // exception's simple class name when it has no message.
        result.onFailure { throwable ->
            FileLogger.logError("dataset_file_sync_failed jobId=$jobId", throwable)
            Toast.makeText(
                context,
                "同步失败：${throwable.message ?: throwable.javaClass.simpleName}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
