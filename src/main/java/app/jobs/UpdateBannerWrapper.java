package app.jobs;

import app.core.UpdateComposables;
import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of UpdateComposables.showUpdateDialog. Its flags are split across two
 * ints.
 */
public final class UpdateBannerWrapper implements j4.Function2 {
    public final AppUpdateInfo $updateInfo;
    public final boolean $showBanner;
    public final Function0 $onCancel;
    public final Function0 $onDismiss;
    public final Function0 $onDownload;
    public final Function1 $onImport;
    public final Function0 $onRetry;
    public final Function0 $onRun;
    public final String $message;
    public final boolean $enabled;
    public final AppUpdateDownloadState $progress;
    public final InfoSection $infoSection;
    public final int $$changed;
    public final int $$changed1;

    public UpdateBannerWrapper(AppUpdateInfo appUpdateInfo, boolean showBanner, String message, boolean enabled, InfoSection infoSection, AppUpdateDownloadState appUpdateDownloadState, Function0 onRun, Function1 onImport, Function0 onDownload, Function0 onCancel, Function0 onRetry, Function0 onDismiss, int changed, int changed1) {
        this.$updateInfo = appUpdateInfo;
        this.$showBanner = showBanner;
        this.$message = message;
        this.$enabled = enabled;
        this.$infoSection = infoSection;
        this.$progress = appUpdateDownloadState;
        this.$onRun = onRun;
        this.$onImport = onImport;
        this.$onDownload = onDownload;
        this.$onCancel = onCancel;
        this.$onRetry = onRetry;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        ((Number) obj2).intValue();
        // Only the first flags word gets its lowest bit set. The second is passed to q0.d_2.Y
        // without it.
        int changedFlags = q0.d_2.Y(this.$$changed | 1);
        int changedFlags2 = q0.d_2.Y(this.$$changed1);
        UpdateComposables.showUpdateDialog(this.$updateInfo, this.$showBanner, this.$message, this.$enabled, this.$infoSection, this.$progress, this.$onRun, this.$onImport, this.$onDownload, this.$onCancel, this.$onRetry, this.$onDismiss, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
