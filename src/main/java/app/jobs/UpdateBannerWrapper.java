/*
 * Stores every argument of UpdateComposables.showUpdateDialog, including two change masks, and
 * repeats that call on invoke with the composer given as the first argument. The second argument
 * is read as a Number and discarded. The callbacks are passed on as Function0 and Function1,
 * without the j4 casts used by the other wrappers here.
 */
package app.jobs;

import app.core.UpdateComposables;
import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateBannerWrapper implements j4.Function2 {
    public final AppUpdateInfo $updateInfo;
    public final boolean $isChecking;
    public final Function0 $onStartUpdate;
    public final Function0 $onDismissDownloadDialog;
    public final Function0 $onCheckUpdate;
    public final Function1 $onToggleSection;
    public final Function0 $onInstallUpdate;
    public final Function0 $onBack;
    public final String $statusMessage;
    public final boolean $isUpdating;
    public final AppUpdateDownloadState $downloadState;
    public final InfoSection $expandedSection;
    /**
     * Two masks are stored because the call takes two, and invoke sets bit 0 only in the first
     * one.
     */
    public final int $$changed;
    public final int $$changed1;

    public UpdateBannerWrapper(AppUpdateInfo updateInfo, boolean isChecking, String statusMessage, boolean isUpdating, InfoSection expandedSection, AppUpdateDownloadState downloadState, Function0 onBack, Function1 onToggleSection, Function0 onCheckUpdate, Function0 onStartUpdate, Function0 onInstallUpdate, Function0 onDismissDownloadDialog, int changed, int changed1) {
        this.$updateInfo = updateInfo;
        this.$isChecking = isChecking;
        this.$statusMessage = statusMessage;
        this.$isUpdating = isUpdating;
        this.$expandedSection = expandedSection;
        this.$downloadState = downloadState;
        this.$onBack = onBack;
        this.$onToggleSection = onToggleSection;
        this.$onCheckUpdate = onCheckUpdate;
        this.$onStartUpdate = onStartUpdate;
        this.$onInstallUpdate = onInstallUpdate;
        this.$onDismissDownloadDialog = onDismissDownloadDialog;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        ((Number) obj2).intValue();
        int changedFlags = q0.d_2.Y(this.$$changed | 1);
        // $$changed1 goes through q0.d_2.Y unchanged, without the | 1 applied to the first mask;
        // stored values of 4 and 4 become Y(5) and Y(4).
        int changedFlags2 = q0.d_2.Y(this.$$changed1);
        // Arguments follow the constructor's order. The Function0 callbacks share one type, so
        // swapping two of them, such as onCheckUpdate and onStartUpdate, would still compile but
        // connect the wrong action.
        UpdateComposables.showUpdateDialog(this.$updateInfo, this.$isChecking, this.$statusMessage, this.$isUpdating, this.$expandedSection, this.$downloadState, this.$onBack, this.$onToggleSection, this.$onCheckUpdate, this.$onStartUpdate, this.$onInstallUpdate, this.$onDismissDownloadDialog, composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
