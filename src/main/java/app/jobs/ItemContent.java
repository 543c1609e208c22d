/*
 * Renders one progress card per list entry. It passes progress and the task's thumbnailPath and
 * name to ProgressCards.ProgressCard, with null as the fourth argument.
 */
package app.jobs;

import app.ui.model.UiAssetItem;
import app.ui.model.UiReconstructionProgress;
import kotlin.jvm.internal.Intrinsics;

public final class ItemContent implements j4.f_2 {
    public final UiReconstructionProgress progress;
    public final UiAssetItem task;

    public ItemContent(UiReconstructionProgress progress, UiAssetItem task) {
        this.progress = progress;
        this.task = task;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        q0.o_2 composer = (q0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((d0.j_2) obj, "$this$item");
        if ((changed & 17) != 16 || !composer.B()) {
            // The task fields are read on each render, so a null task throws NullPointerException
            // here rather than in the constructor.
            ProgressCards.ProgressCard(this.progress, this.task.thumbnailPath, this.task.name, null, composer, 0);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
