/*
 * Downloads and checks an update APK on IO, then writes the final AppUpdateDownloadState into
 * progressState. DownloadAndVerifyApk gets the same progressState and download handle, plus a
 * k4.r_2 created with -1. This job writes only the terminal state, after the Result arrives.
 */
package app.capture

import android.content.Context
import app.update.AppUpdateDownloadState
import app.update.AppUpdateInfo
import app.update.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import java.io.File

/** Launched from Java (t4.w.p); the trailing continuation argument of that call is not used. */
class InstallPackageDownloadJob(
    private val context: Context,
    private val updateInfo: AppUpdateInfo,
    private val downloadHandle: y4.d_2,
    private val progressState: q0.U_2,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lastReportedProgress = k4.r_2(-1)
        val result = runOnIo<File>(
            DownloadAndVerifyApk(context, updateInfo, lastReportedProgress, downloadHandle, progressState, null)
        )
        // On success the state becomes ReadyToInstall at 100%. totalBytes falls back to the file's
        // own length when apkSizeBytes is null, so a 5000000-byte file with no advertised size
        // reports 5000000 of 5000000.
        result.onSuccess { apkFile ->
            progressState.value = AppUpdateDownloadState(
                /* visible = */ true,
                /* status = */ DownloadStatus.ReadyToInstall,
                /* progressPercent = */ 100,
                /* downloadedBytes = */ apkFile.length(),
                /* totalBytes = */ updateInfo.apkSizeBytes ?: apkFile.length(),
                /* apkFile = */ apkFile,
                /* message = */ "安装包已下载完成，点击“安装更新”继续。"
            )
        }
        // On failure the panel stays visible with Failed status, zero bytes and no file. When the
        // exception has no message, a generic retry text is used.
        result.onFailure { throwable ->
            progressState.value = AppUpdateDownloadState(
                /* visible = */ true,
                /* status = */ DownloadStatus.Failed,
                /* progressPercent = */ null,
                /* downloadedBytes = */ 0L,
                /* totalBytes = */ null,
                /* apkFile = */ null as File?,
                /* message = */ throwable.message ?: "下载更新失败，请稍后重试"
            )
        }
    }
}
