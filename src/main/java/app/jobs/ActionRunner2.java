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

/**
 * $kind selects the action. The types of $receiver and $argument depend on it, and each case casts
 * them accordingly.
 */
public final class ActionRunner2 implements j4.Function0 {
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
        Object obj = this.$receiver;
        Object obj2 = this.$argument;
        switch (this.$kind) {
            case 0:
                // The callback is skipped while a download is in progress.
                if (((AppUpdateDownloadState) obj).status != DownloadStatus.Downloading) {
                    ((Function0) obj2).invoke();
                }
                return unit;
            case 1:
                ((q0.U_2) obj2).setValue((String) obj);
                return unit;
            case 2:
                File file = (File) obj;
                // A null file means nothing is shared.
                if (file != null) {
                    Context context = (Context) obj2;
                    // The authority must match a FileProvider declared for this package, or
                    // getUriForFile throws.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.addFlags(1);
                    context.startActivity(Intent.createChooser(intent, "分享模型文件"));
                }
                return unit;
            case 3:
                ((Function1) obj).invoke(((TrainingRunHandle) obj2).jobId);
                return unit;
            case 4:
                ((Function1) obj).invoke((PipelinePhase) obj2);
                return unit;
            case 5:
                ((Function1) obj).invoke((TaskSource) obj2);
                return unit;
            default:
                q0.U_2 state = (q0.U_2) obj2;
                File file2 = ((AppUpdateDownloadState) state.getValue()).apkFile;
                Context context2 = (Context) obj;
                // Fall back to the default download location of the update package.
                if (file2 == null) {
                    // The state's apkFile takes priority; this path is used only when it is null
                    // and the file exists.
                    File file3 = new File(context2.getFilesDir(), "gartevel/updates/gartevel-release.apk");
                    file2 = file3.isFile() ? file3 : null;
                }
                // The file is checked again because a stored apkFile may no longer exist on disk.
                if (file2 != null && file2.isFile()) {
                    // Without permission to install packages, this package's settings page is
                    // opened instead. The install is not attempted, so the user has to trigger it
                    // again.
                    if (!context2.getPackageManager().canRequestPackageInstalls()) {
                        Intent intent2 = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                        intent2.setData(Uri.parse("package:" + context2.getPackageName()));
                        // NEW_TASK is required when an activity is started from a Context that is
                        // not an Activity.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context2.startActivity(intent2);
                        Toast.makeText(context2, "请先允许“从此来源安装应用”，然后返回继续安装更新。", 1).show();
                    } else {
                        try {
                            Uri uriForFile2 = FileProvider.getUriForFile(context2, context2.getPackageName() + ".fileprovider", file2);
                            Intent intent3 = new Intent("android.intent.action.VIEW");
                            intent3.setDataAndType(uriForFile2, "application/vnd.android.package-archive");
                            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent3.addFlags(1);
                            context2.startActivity(intent3);
                            // This runs only when startActivity returned without throwing.
                            state.setValue(AppUpdateDownloadState.copy((AppUpdateDownloadState) state.getValue(), false, null, null, 126));
                        } catch (Throwable th) {
                            Object failure = ResultUtil.failure(th);
                            Throwable error = V3.j_2.a(failure);
                            if (error != null) {
                                AppUpdateDownloadState appUpdateDownloadState = (AppUpdateDownloadState) state.getValue();
                                String message = error.getMessage();
                                if (message == null) {
                                    // A null message falls back to the exception's simple class
                                    // name.
                                    message = error.getClass().getSimpleName();
                                }
                                state.setValue(AppUpdateDownloadState.copy(appUpdateDownloadState, true, DownloadStatus.Failed, "打开安装器失败：" + message, 60));
                            }
                        }
                    }
                } else {
                    Toast.makeText(context2, "未找到已下载的安装包", 0).show();
                }
                return unit;
        }
    }
}
