package app.capture

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.jobs.InfoSection
import app.update.AppUpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class CheckUpdateJob(
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val showToast: Boolean,
    private val context: Context,
    private val updateInfoState: MutableState<AppUpdateInfo?>,
    private val changelogState: MutableState<InfoSection?>,
) {
    suspend operator fun invoke() {
        loadingState.value = true
        // Clears any earlier error so an old message is not shown during a new check.
        errorState.value = null
        val result = withContext(Dispatchers.IO) {
            // runCatching turns any exception into a failed Result, so the loading flag below is
            // reset on both outcomes.
            runCatching { AsyncResultTask().invoke() }
        }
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
