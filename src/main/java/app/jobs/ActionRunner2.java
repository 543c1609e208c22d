/*
 * Bundles seven different no-argument actions into one callable. $kind picks the branch in invoke,
 * and $receiver and $argument are cast to whatever that branch expects. The branches run a
 * callback unless a download is in progress, set a string value, share a file through a chooser,
 * forward a job id, phase or task source to a callback, or install a downloaded update package.
 * Every branch returns Unit.INSTANCE. If non-null values of the wrong types are paired with a
 * $kind, the cast fails when invoke runs.
 */
package app.jobs;

import app.core.ResultUtil;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskSource;
import app.update.AppUpdateDownloadState;
import app.update.DownloadStatus;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import androidx.core.content.FileProvider;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner2 implements j4.Function0 {
    /**
     * $kind selects the branch in invoke, and any value other than 0 to 5 runs the install branch.
     */
    public final int $kind;
    public final Object $receiver;
    public final Object $argument;

    public ActionRunner2(Object receiver, int kind, Object argument) {
        this.$kind = kind;
        this.$receiver = receiver;
        this.$argument = argument;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.$receiver;
        Object argument = this.$argument;
        switch (this.$kind) {
            case 0:
                // Case 0 runs the callback for every status except Downloading, including a null
                // status.
                if (((AppUpdateDownloadState) receiver).status != DownloadStatus.Downloading) {
                    ((Function0) argument).invoke();
                }
                return unit;
            case 1:
                ((q0.U_2) argument).setValue((String) receiver);
                return unit;
            case 2:
                // Case 2 does nothing for a null file; otherwise getUriForFile throws unless a
                // FileProvider with the authority "<package>.fileprovider" is configured to cover
                // this file.
                File file = (File) receiver;
                if (file != null) {
                    Context context = (Context) argument;
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.addFlags(1);
                    // The chooser title reads "Share model file".
                    context.startActivity(Intent.createChooser(intent, "分享模型文件"));
                }
                return unit;
            case 3:
                ((Function1) receiver).invoke(((TrainingRunHandle) argument).jobId);
                return unit;
            case 4:
                ((Function1) receiver).invoke((PipelinePhase) argument);
                return unit;
            case 5:
                ((Function1) receiver).invoke((TaskSource) argument);
                return unit;
            default:
                // In the default case $argument holds the download state, which is read through
                // getValue, and $receiver is the context.
                q0.U_2 state = (q0.U_2) argument;
                File apkFile = ((AppUpdateDownloadState) state.getValue()).apkFile;
                Context installContext = (Context) receiver;
                // Fall back to the default download location of the update package.
                if (apkFile == null) {
                    // The fallback path is relative to getFilesDir(), and it is used only if a
                    // regular file exists there; otherwise apkFile stays null and the toast below
                    // is shown.
                    File defaultApk = new File(installContext.getFilesDir(), "gartevel/updates/gartevel-release.apk");
                    apkFile = defaultApk.isFile() ? defaultApk : null;
                }
                // isFile is checked again because a path taken from the state may no longer exist.
                if (apkFile != null && apkFile.isFile()) {
                    // Without permission to install from unknown sources, this call only opens the
                    // settings page for this package and asks the user to allow installs and come
                    // back, so the action has to be invoked again afterwards.
                    if (!installContext.getPackageManager().canRequestPackageInstalls()) {
                        Intent settingsIntent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                        settingsIntent.setData(Uri.parse("package:" + installContext.getPackageName()));
                        // NEW_TASK lets startActivity work even when the context is not an
                        // Activity.
                        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        installContext.startActivity(settingsIntent);
                        Toast.makeText(installContext, "请先允许“从此来源安装应用”，然后返回继续安装更新。", 1).show();
                    } else {
                        try {
                            Uri apkUri = FileProvider.getUriForFile(installContext, installContext.getPackageName() + ".fileprovider", apkFile);
                            Intent installIntent = new Intent("android.intent.action.VIEW");
                            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            installIntent.addFlags(1);
                            installContext.startActivity(installIntent);
                            // The state changes only after startActivity returns, so an exception
                            // from the URI lookup or the start leaves the state for the catch
                            // branch to update.
                            state.setValue(AppUpdateDownloadState.copy((AppUpdateDownloadState) state.getValue(), false, null, null, 126));
                        } catch (Throwable th) {
                            // The failure is wrapped by ResultUtil.failure and passed to V3.j_2.a;
                            // when that yields a throwable, the state is copied with true, Failed
                            // and a message prefixed "Failed to open installer: ".
                            Object failure = ResultUtil.failure(th);
                            Throwable error = V3.j_2.a(failure);
                            if (error != null) {
                                AppUpdateDownloadState appUpdateDownloadState = (AppUpdateDownloadState) state.getValue();
                                String message = error.getMessage();
                                // A null message falls back to the exception's simple class name,
                                // such as SecurityException.
                                if (message == null) {
                                    message = error.getClass().getSimpleName();
                                }
                                state.setValue(AppUpdateDownloadState.copy(appUpdateDownloadState, true, DownloadStatus.Failed, "打开安装器失败：" + message, 60));
                            }
                        }
                    }
                } else {
                    // The toast reads "Downloaded installer package not found" and appears when
                    // neither the state nor the default path gives an existing file.
                    Toast.makeText(installContext, "未找到已下载的安装包", 0).show();
                }
                return unit;
        }
    }
}
