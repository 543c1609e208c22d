package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Collections

private class ReportIssueJob(
    private val jobId: String,
    private val context: Context,
    private val reportState: MutableState<Map<String, String>>,
) {
    suspend operator fun invoke() {
        val success = withContext(Dispatchers.IO) {
            IssueUploadJob(context, jobId).invoke()
        }
        val status = if (success) "sent" else "failed"
        val current = reportState.value
        // Both branches produce a new map, so the previous state map is never changed. A repeated
        // jobId overwrites its earlier status.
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
