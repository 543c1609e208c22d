/*
 * No-argument action that, depending on classId, either hides the error prompt or replaces the
 * update download state with a freshly built AppUpdateDownloadState.
 */
package app.capture;

import app.update.AppUpdateDownloadState;

public final class ResetStateAction implements j4.a_2 {
    // 0：隐藏错误提示；其他：重置更新下载状态。
    public final int classId;
    public final q0.U_2 $updateState$delegate;

    public ResetStateAction(q0.U_2 updateState, int classId) {
        this.classId = classId;
        this.$updateState$delegate = updateState;
    }

    @Override
    public final Object c() {
        V3.o_2 unit = V3.o_2.a;
        q0.U_2 updateState = this.$updateState$delegate;
        switch (this.classId) {
            case 0:
                MediaCaptureScreen.setErrorVisible(updateState, false);
                break;
            default:
                // This passes false, nulls and 0L in the positions where ShowDownloadingState
                // passes true, the status, the percent, the byte counts and the message.
                AppUpdateDownloadState initialState = new AppUpdateDownloadState(false, null, null, 0L, null, null, 127);
                n0.x_2 colorScheme = MediaCaptureScreen.colorScheme;
                updateState.setValue(initialState);
                break;
        }
        return unit;
    }
}
