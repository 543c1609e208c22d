/*
 * Publishes one downloading snapshot into the update progress state. Each instance carries one
 * percent, byte count and total from ProgressReporter and, when run, writes a new
 * AppUpdateDownloadState with status Downloading and a fixed in-progress message. percent and
 * totalBytes may be null when the total size is unknown, and they are stored as given.
 */
package app.capture;

import app.core.ResultUtil;
import app.update.AppUpdateDownloadState;
import app.update.DownloadStatus;

public final class ShowDownloadingState extends c4.j_2 implements j4.e_2 {
    public final /* synthetic */ long $downloadedBytes;

    public final /* synthetic */ Integer $percent;

    public final /* synthetic */ q0.U_2 $progressState;

    public final /* synthetic */ Long $totalBytes;

    public ShowDownloadingState(Integer percent, long downloadedBytes, Long totalBytes, q0.U_2 progressState, a4.d_2 continuation) {
        super(2, continuation);
        this.$percent = percent;
        this.$downloadedBytes = downloadedBytes;
        this.$totalBytes = totalBytes;
        this.$progressState = progressState;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        return new ShowDownloadingState(this.$percent, this.$downloadedBytes, this.$totalBytes, this.$progressState, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        V3.o_2 unit = V3.o_2.a;
        ((ShowDownloadingState) f((a4.d_2) continuation, (t4.v_2) scope)).l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        DownloadStatus status = DownloadStatus.Downloading;
        Integer percent = this.$percent;
        long downloadedBytes = this.$downloadedBytes;
        Long totalBytes = this.$totalBytes;
        q0.U_2 progressState = this.$progressState;
        AppUpdateDownloadState state = new AppUpdateDownloadState(true, status, percent, downloadedBytes, totalBytes, "正在下载最新正式包", 32);
        n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
        // Each run replaces the whole state object, so fields not passed here are not carried over
        // from the previous value.
        progressState.setValue(state);
        return V3.o_2.a;
    }
}
