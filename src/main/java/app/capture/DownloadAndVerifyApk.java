/*
 * Downloads the update APK described by an AppUpdateInfo into a fixed path under the app's files
 * directory, then checks its SHA-256 before returning the file. Progress goes through a
 * ProgressReporter built from the captured last-percent holder, scope and progress state, so
 * download updates reach the UI state while this task runs. The result, either the File or a
 * failure value, is wrapped in V3.j_2.
 */
package app.capture;

import app.core.ResultUtil;
import app.update.AppUpdateInfo;
import app.update.UpdateManager;

import android.content.Context;

import java.io.File;

public final class DownloadAndVerifyApk extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ AppUpdateInfo $apkUpdate;
    public final /* synthetic */ Context $context;
    public final /* synthetic */ y4.d_2 $scope;
    public final /* synthetic */ q0.U_2 $progressState;
    public final /* synthetic */ k4.r_2 $lastPercent;
    public Object L$0;

    public DownloadAndVerifyApk(Context context, AppUpdateInfo appUpdateInfo, k4.r_2 lastPercent, y4.d_2 scope, q0.U_2 progressState, a4.d_2 continuation) {
        super(2, continuation);
        this.$context = context;
        this.$apkUpdate = appUpdateInfo;
        this.$lastPercent = lastPercent;
        this.$scope = scope;
        this.$progressState = progressState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        DownloadAndVerifyApk task = new DownloadAndVerifyApk(this.$context, this.$apkUpdate, this.$lastPercent, this.$scope, this.$progressState, continuation);
        task.L$0 = scope;
        return task;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((DownloadAndVerifyApk) f((a4.d_2) continuation, (t4.v_2) scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        t4.v_2 coroutineScope = (t4.v_2) this.L$0;
        AppUpdateInfo appUpdateInfo = this.$apkUpdate;
        Object outcome;
        try {
            File apkFile = new File(this.$context.getFilesDir(), "gartevel/updates/gartevel-release.apk");
            // outcome holds the file before the download starts, so the success path returns it
            // without another assignment; the catch below replaces it on any throwable.
            outcome = apkFile;
            UpdateManager.downloadFile(apkFile, appUpdateInfo.apkUrl, new ProgressReporter(this.$lastPercent, this.$scope, this.$progressState));
            if (!UpdateManager.verifySha256(apkFile, appUpdateInfo.sha256)) {
                // A checksum mismatch deletes the file before throwing; the exception is caught
                // below and returned as a failure value carrying this message.
                apkFile.delete();
                throw new IllegalStateException("安装包校验失败，请重新下载");
            }
        } catch (Throwable e) {
            outcome = ResultUtil.failure(e);
        }
        return new V3.j_2(outcome);
    }
}
