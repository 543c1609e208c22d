/*
 * Fills a list scope with five entries in a fixed order: a header built from $headerAction, an
 * entry from JobSource(19), an update status entry, an about tabs entry, and a closing
 * ListSpacers.Spacer. Each entry is added through c0.g_2.d, and all but the spacer are wrapped in
 * y0.a_2 with their own fixed integer and true. Only the header, update and about entries use the
 * stored fields, and the order of the calls here sets the order of the entries.
 */
package app.jobs;

import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModelListContent implements j4.Function1 {
    public final Function0 $headerAction;
    public final AppUpdateInfo $updateInfo;
    public final boolean $showBanner;
    public final String $message;
    public final Function0 $updateAction;
    public final AppUpdateDownloadState $progress;
    public final boolean $enabled;
    public final Function0 $statusAction;
    public final InfoSection $infoSection;
    public final List $items;
    public final Function1 $onItemChanged;
    public final List $moreItems;
    public final List $extraItems;

    public ModelListContent(Function0 headerAction, AppUpdateInfo appUpdateInfo, boolean showBanner, String message, Function0 updateAction, AppUpdateDownloadState appUpdateDownloadState, boolean enabled, Function0 statusAction, InfoSection infoSection, List items, Function1 onItemChanged, List moreItems, List extraItems) {
        this.$headerAction = headerAction;
        this.$updateInfo = appUpdateInfo;
        this.$showBanner = showBanner;
        this.$message = message;
        this.$updateAction = updateAction;
        this.$progress = appUpdateDownloadState;
        this.$enabled = enabled;
        this.$statusAction = statusAction;
        this.$infoSection = infoSection;
        this.$items = items;
        this.$onItemChanged = onItemChanged;
        this.$moreItems = moreItems;
        this.$extraItems = extraItems;
    }

    @Override
    public final Object invoke(Object obj) {
        c0.g_2 scope = (c0.g_2) obj;
        // Each wrapped entry has its own distinct integer, and that integer stays tied to its
        // content if entries are moved.
        c0.g_2.d(scope, new y0.a_2(-1973724476, new TrainingPanelContent(0, this.$headerAction), true));
        c0.g_2.d(scope, new y0.a_2(678148219, new JobSource(19), true));
        boolean enabled = this.$enabled;
        // The update entry receives the update info, banner flag, message, progress and both
        // callbacks, with $enabled placed between progress and the status action; the two
        // Function0 fields are cast to j4.a_2.
        c0.g_2.d(scope, new y0.a_2(-1527494148, new UpdateStatusItem(this.$updateInfo, this.$showBanner, this.$message, (j4.a_2) this.$updateAction, this.$progress, enabled, (j4.a_2) this.$statusAction), true));
        // $onItemChanged is cast to j4.c_2, and the three lists are passed in the order items,
        // moreItems, extraItems.
        c0.g_2.d(scope, new y0.a_2(561830781, new AboutTabsItem(this.$infoSection, this.$items, (j4.c_2) this.$onItemChanged, this.$moreItems, this.$extraItems), true));
        c0.g_2.d(scope, ListSpacers.Spacer);
        return Unit.INSTANCE;
    }
}
