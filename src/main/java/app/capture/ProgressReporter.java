/*
 * Turns download byte counts into a percentage and launches a ShowDownloadingState on the captured
 * scope whenever that percentage changes, keeping the last value in lastPercent.J.
 */
package app.capture;

public final class ProgressReporter implements j4.e_2 {
    public final /* synthetic */ q0.U_2 $progressState;

    public final /* synthetic */ y4.d_2 $scope;

    public final /* synthetic */ k4.r_2 $lastPercent;

    public ProgressReporter(k4.r_2 lastPercent, y4.d_2 scope, q0.U_2 progressState) {
        this.$lastPercent = lastPercent;
        this.$scope = scope;
        this.$progressState = progressState;
    }

    @Override
    public final Object j(Object downloaded, Object total) {
        long downloadedBytes = ((Long) downloaded).longValue();
        Long totalBytes = (Long) total;
        // With a positive total, percent is bytes times 100 divided by total, passed to W2.K_2.f
        // with 0 and 100; for example, 512 of 2048 gives 25. A null or non-positive total gives
        // null.
        Integer percent = (totalBytes != null && totalBytes.longValue() > 0) ? Integer.valueOf(W2.K_2.f((int) ((downloadedBytes * 100) / totalBytes.longValue()), 0, 100)) : null;
        k4.r_2 lastPercent = this.$lastPercent;
        // 百分比未变化时不重复刷新界面
        if (percent == null || percent.intValue() != lastPercent.J) {
            // A null percent always triggers an update and leaves lastPercent.J untouched.
            if (percent != null) {
                lastPercent.J = percent.intValue();
            }
            t4.w.p(this.$scope, null, 0, new ShowDownloadingState(percent, downloadedBytes, totalBytes, this.$progressState, null), 3);
        }
        return V3.o_2.a;
    }
}
