package app.jobs;

import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazy-list item that wraps UpdateStatusCard in a surface. All seven values are forwarded
 * unchanged to the card.
 */
public final class UpdateStatusItem implements j4.f_2 {
    public final AppUpdateInfo updateInfo;
    public final boolean isChecking;
    public final String message;
    public final j4.a_2 onInstall;
    public final AppUpdateDownloadState downloadStatus;
    public final boolean hasUpdate;
    public final j4.a_2 extraContent;

    public UpdateStatusItem(AppUpdateInfo updateInfo, boolean isChecking, String message,
            j4.a_2 installCallback, AppUpdateDownloadState downloadStatus,
            boolean hasUpdate, j4.a_2 extraContent) {
        this.updateInfo = updateInfo;
        this.isChecking = isChecking;
        this.message = message;
        this.onInstall = installCallback;
        this.downloadStatus = downloadStatus;
        this.hasUpdate = hasUpdate;
        this.extraContent = extraContent;
    }

    @Override
    public final Object i(Object composer, Object arg1, Object arg2) {
        c0.b_2 scope = (c0.b_2) composer;
        q0.o_2 composer2 = (q0.o_2) arg1;
        int intValue = ((Number) arg2).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // Same skip rule as CheckButtonLabel: mask 17 reading 16 with composer2.B() true means
        // only P() runs.
        if ((intValue & 17) == 16 && composer2.B()) {
            composer2.P();
        } else {
            // 12 is the top padding only; the other sides are 0. 24 is the corner size given to
            // g0.e_2.a.
            n0.w1_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a,
                            0.0f, 12, 0.0f, 0.0f, 13),
                    g0.e_2.a(24), J0.u_2.c, 0L, 0.0f, 0.0f, null,
                    y0.f_2.b(-869589737, new UpdateStatusCard(updateInfo, isChecking, message,
                            onInstall, downloadStatus, hasUpdate, extraContent),
                            composer2), composer2, 12583302, 120);
        }
        return V3.o_2.a;
    }
}
