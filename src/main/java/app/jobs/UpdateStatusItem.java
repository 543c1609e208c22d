/*
 * Item content that wraps UpdateStatusCard in an n0.w1_2.a container with g0.e_2.a(24) and
 * J0.u_2.c, passing every captured value through. onCheck becomes the card's onAction and
 * onDownload becomes its extraContent, so the check and download callbacks reach the two buttons
 * in that order.
 */
package app.jobs;

import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusItem implements j4.f_2 {
    public final AppUpdateInfo updateInfo;
    public final boolean isChecking;
    public final String message;
    public final j4.a_2 onCheck;
    public final AppUpdateDownloadState downloadStatus;
    public final boolean hasUpdate;
    public final j4.a_2 onDownload;

    /**
     * downloadStatus must be non-null, because the card reads downloadStatus.status for both
     * buttons without a null check.
     */
    public UpdateStatusItem(AppUpdateInfo updateInfo, boolean isChecking, String message,
            j4.a_2 onCheck, AppUpdateDownloadState downloadStatus,
            boolean hasUpdate, j4.a_2 onDownload) {
        this.updateInfo = updateInfo;
        this.isChecking = isChecking;
        this.message = message;
        this.onCheck = onCheck;
        this.downloadStatus = downloadStatus;
        this.hasUpdate = hasUpdate;
        this.onDownload = onDownload;
    }

    @Override
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        c0.b_2 scope = (c0.b_2) scopeArg;
        q0.o_2 composer = (q0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Same skip rule as CheckButtonLabel: mask 17 reading 16 with composer.B() true means
        // only P() runs.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // The card is rebuilt from the stored final fields each time this branch runs, so new
            // values reach it only through a new UpdateStatusItem.
            n0.w1_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            0.0f, 12, 0.0f, 0.0f, 13),
                    g0.e_2.a(24), J0.u_2.c, 0L, 0.0f, 0.0f, null,
                    y0.f_2.b(-869589737, new UpdateStatusCard(updateInfo, isChecking, message,
                            onCheck, downloadStatus, hasUpdate, onDownload),
                            composer), composer, 12583302, 120);
        }
        return V3.o_2.a;
    }
}
