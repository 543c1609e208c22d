/*
 * Fetches a model result file for one job on IO through LoadLocalFileTask, adds one to
 * completedCount for each success and reports by toast. The start toast appears before the fetch,
 * and failures are logged with the job id before their toast.
 */
package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.sync.ModelResultSyncLink
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import util.logging.FileLogger
import java.io.File

/** Launched from Java (t4.w.p); the trailing continuation argument of that call is not used. */
class ModelDownloadJob(
    private val context: Context,
    private val jobId: String,
    private val model: ModelResultSyncLink,
    private val completedCount: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, "开始下载高清模型。", Toast.LENGTH_SHORT).show()
        val result = runOnIo<File>(LoadLocalFileTask(context, jobId, model, null))
        result.onSuccess { file ->
            completedCount.value = completedCount.value as Int + 1
            // Lowercasing makes the check case-insensitive, so both a.SOG and a.sog get the
            // SOG-not-previewable message, and every other extension gets the ready-to-view one.
            val message = when (file.extension.lowercase()) {
                "sog" -> "高清模型已保存，当前版本暂不支持 SOG 预览"
                else -> "高清模型已同步，可在结果页切换查看"
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        result.onFailure { throwable ->
            FileLogger.logError("model_result_sync_failed jobId=$jobId", throwable)
            Toast.makeText(
                context,
                "高清模型同步失败：${throwable.message ?: throwable.javaClass.simpleName}",
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
