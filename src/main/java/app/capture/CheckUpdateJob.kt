package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.jobs.InfoSection
import app.update.AppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Runs a Java suspend task (a c4.j_2) on IO. Its boxed V3.j_2 result, a value or a failure, becomes
 * a Result.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> runOnIo(task: c4.j_2): Result<T> {
    val boxed = (withContext(Dispatchers.IO, task as suspend CoroutineScope.() -> Any?) as V3.j_2).J
    val error = V3.j_2.a(boxed)
    return if (error != null) Result.failure(error) else Result.success(boxed as T)
}

/** Launched from Java (t4.w.p); the trailing continuation argument of that call is not used. */
class CheckUpdateJob(
    private val loadingState: MutableState<in Boolean>,
    private val errorState: MutableState<in String?>,
    private val showToast: Boolean,
    private val context: Context,
    private val updateInfoState: MutableState<in AppUpdateInfo?>,
    private val changelogState: MutableState<in InfoSection?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        // Clears any earlier error so an old message is not shown during a new check.
        errorState.value = null
        // A failed fetch comes back as a failed Result, so the loading flag below is reset on both
        // outcomes.
        val result = runOnIo<AppUpdateInfo>(AsyncResultTask(2, null))
        loadingState.value = false
        result.onSuccess { info ->
            updateInfoState.value = info
            // updateInfoState is set either way. Only a versionCode above 6 switches to the
            // changelog; otherwise the toast appears only when showToast is set.
            if (info.versionCode > 6) {
                changelogState.value = InfoSection.Changelog
            } else {
                if (showToast) Toast.makeText(
                    context,
                    "当前已是最新版本",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        result.onFailure { throwable ->
            errorState.value = throwable.message ?: "获取更新信息失败，请稍后重试"
        }
    }
}
