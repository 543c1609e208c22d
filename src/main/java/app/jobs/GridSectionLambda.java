package app.jobs;

import app.ui.model.UiReconstructionProgress;
import java.util.List;

/**
 * Holds all arguments of one WorkspaceContent.render call so the list can be rerun with identical
 * inputs. Because it takes this many parameters, the call needs two flag words.
 */
public final class GridSectionLambda implements j4.e_2 {
    public final app.ui.model.UiAssetItem state;
    public final List items;
    public final boolean enabled;
    public final UiReconstructionProgress header;
    public final String title;
    public final j4.c_2 onItemClick;
    public final j4.a_2 leadingContent;
    public final j4.a_2 trailingContent;
    public final j4.a_2 centerContent;
    public final j4.a_2 bottomContent;
    public final j4.a_2 actionContent;
    public final j4.a_2 footerContent;
    public final int flags;
    public final int mask;

    public GridSectionLambda(app.ui.model.UiAssetItem state, List items, boolean enabled,
            UiReconstructionProgress header, String title, j4.c_2 onItemClick,
            j4.a_2 leadingContent, j4.a_2 trailingContent, j4.a_2 centerContent,
            j4.a_2 bottomContent, j4.a_2 actionContent, j4.a_2 footerContent,
            int flags, int mask) {
        this.state = state;
        this.items = items;
        this.enabled = enabled;
        this.header = header;
        this.title = title;
        this.onItemClick = onItemClick;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.centerContent = centerContent;
        this.bottomContent = bottomContent;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object j(Object composer, Object arg1) {
        q0.o_2 composer2 = (q0.o_2) composer;
        ((Integer) arg1).intValue();
        // Only flags gets bit 1 forced. mask is passed through q0.d_2.Y unchanged. Keep the
        // argument order in step with render's parameters.
        WorkspaceContent.render(state, items, enabled, header, title, onItemClick, leadingContent,
                trailingContent, centerContent, bottomContent, actionContent, footerContent,
                composer2, q0.d_2.Y(flags | 1), q0.d_2.Y(mask));
        return V3.o_2.a;
    }
}
