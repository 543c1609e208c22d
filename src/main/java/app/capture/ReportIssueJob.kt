/*
 * Uploads an issue report for one job on IO, records the outcome as "sent" or "failed" under the
 * job id in reportState's map, then shows a toast. A new map is always assigned rather than the
 * current one being changed in place.
 */
package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import java.util.Collections

/** Launched from Java (coroutines.Builders.launch); the trailing continuation argument is not used. */
class ReportIssueJob(
    private val jobId: String,
    private val context: Context,
    private val reportState: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val success = withContext(
            Dispatchers.IO,
            IssueUploadJob(context, jobId, null) as suspend CoroutineScope.() -> Any?
        ) as Boolean
        val status = if (success) "sent" else "failed"
        @Suppress("UNCHECKED_CAST")
        val current = reportState.value as Map<String, String>
        // An empty map becomes a one-entry map. Otherwise a mutable copy takes the entry, so
        // reporting the same job twice overwrites its earlier status.
        val updated = if (current.isEmpty()) {
            Collections.singletonMap(jobId, status)
        } else {
            current.toMutableMap().also { it[jobId] = status }
        }
        reportState.value = updated
        Toast.makeText(
            context,
            if (success) "问题已上报" else "上报失败，请稍后重试",
            Toast.LENGTH_SHORT
        ).show()
    }
}
