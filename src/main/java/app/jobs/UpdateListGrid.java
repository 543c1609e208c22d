/*
 * Fills a vertical grid with an optional single entry for the active task, followed by one entry
 * per element of items. Each gridScope.b.a call adds a count of entries with a key, the span
 * d0.g_2.L and content. The calls run in that order, so the active entry comes before the item
 * entries.
 */
package app.jobs;

import app.keys.ItemKeyFactory;
import app.state.GridItemKey;
import app.ui.model.UiAssetItem;
import app.ui.model.UiReconstructionProgress;
import app.update.LineParsers;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateListGrid implements j4.c_2 {
    public final boolean showActive;
    public final UiAssetItem activeTask;
    public final List items;
    public final UiReconstructionProgress progress;
    public final j4.c_2 onItemClick;

    public UpdateListGrid(boolean showActive, UiAssetItem activeTask, List items,
            UiReconstructionProgress progress, j4.c_2 onItemClick) {
        this.showActive = showActive;
        this.activeTask = activeTask;
        this.items = items;
        this.progress = progress;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object k(Object obj) {
        d0.h_2 gridScope = (d0.h_2) obj;
        Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
        d0.g_2 span = d0.g_2.L;
        // The "active-training" entry is added only when showActive is true and activeTask is
        // non-null. Its fixed key keeps it apart from the per-item keys below.
        if (showActive) {
            UiAssetItem uiAssetItem = activeTask;
            if (uiAssetItem != null) {
                y0.a_2 content = new y0.a_2(-387035312,
                        new ItemContent(progress, uiAssetItem), true);
                // A count of 1 adds exactly one entry, whose content wraps ItemContent built from
                // progress and the active task.
                gridScope.b.a(1,
                        new d0.f_2(new GridItemKey(3, "active-training"),
                                span, new GridItemKey(4, null),
                                new y0.a_2(-34608120, new c0.f_2(1, content), true)));
            }
        }
        List assets = items;
        // Adds assets.size() entries, keyed by ItemKeyFactory over the list and read through
        // IndexAccessor(0, assets); an empty list adds zero entries, which leaves at most the
        // active entry.
        gridScope.b.a(assets.size(), new d0.f_2(new ItemKeyFactory(new LineParsers(23), 3, assets), span,
                new IndexAccessor(0, assets), new y0.a_2(699646206,
                        new UpdateItemListContent(assets, onItemClick), true)));
        return V3.o_2.a;
    }
}
