/*
 * Sends one fixed value to messenger.k, chosen by kind, and always returns unit. Kind 0 sends a
 * Chinese message saying the scan component failed to start and asking the user to paste the
 * desktop receive link. Kinds 1 to 3 send an InfoSection, kind 4 sends Local, and any other kind
 * sends Cloud.
 */
package app.sync;

import app.jobs.InfoSection;
import app.jobs.StorageLocation;

public final class NavigationAction implements j4.a_2 {
    public final int kind;
    public final j4.c_2 messenger;

    public NavigationAction(int kind, j4.c_2 messenger) {
        this.kind = kind;
        this.messenger = messenger;
    }

    @Override // j4.a_2
    public final Object c() {
        switch (this.kind) {
            case 0:
                this.messenger.k("扫码组件启动失败，请粘贴电脑接收链接。");
                return V3.o_2.a;
            case 1:
                this.messenger.k(InfoSection.About);
                return V3.o_2.a;
            case 2:
                this.messenger.k(InfoSection.Help);
                return V3.o_2.a;
            case 3:
                this.messenger.k(InfoSection.Changelog);
                return V3.o_2.a;
            case 4:
                this.messenger.k(StorageLocation.Local);
                return V3.o_2.a;
            // Kinds above 4 and negative kinds both land here.
            default:
                this.messenger.k(StorageLocation.Cloud);
                return V3.o_2.a;
        }
    }
}
