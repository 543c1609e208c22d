/*
 * Emits an n0.f0_2.h element wired to action, with a label chosen by variant, but only for certain
 * download statuses. The status is read from downloadState on each call rather than stored.
 */
package app.jobs;

import app.update.AppUpdateDownloadState;
import app.update.DownloadStatus;

public final class UpdateStatusBanner implements j4.e_2 {
    public final int variant;
    public final AppUpdateDownloadState downloadState;
    public final j4.a_2 action;

    public UpdateStatusBanner(AppUpdateDownloadState downloadState, j4.a_2 action, int variant) {
        this.variant = variant;
        this.downloadState = downloadState;
        this.action = action;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                q0.o_2 composer = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else if (this.downloadState.status == DownloadStatus.ReadyToInstall) {
                    n0.f0_2.h(this.action, null, false, null, null, null, null, null, null, UpdateButtonLabels.installLabel, composer, 805306368, 510);
                }
                return V3.o_2.a;
            default:
                q0.o_2 composer2 = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else if (this.downloadState.status != DownloadStatus.Downloading) {
                    n0.f0_2.h(this.action, null, false, null, null, null, null, null, null, UpdateButtonLabels.actionLabel, composer2, 805306368, 510);
                }
                return V3.o_2.a;
        }
    }
}
