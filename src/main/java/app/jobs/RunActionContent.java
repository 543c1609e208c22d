/*
 * Holds the arguments for one of two calls and replays them when j runs. The String/List
 * constructor sets kind 0, which leads to UpdateComposables.showBulletList; the TaskSource
 * constructor sets kind 1, which leads to TrainingControls.TaskSourceOption. The shared fields
 * items and extra change type with kind, so j casts them back per case.
 */
package app.jobs;

import app.training.ui.TrainingControls;
import app.core.UpdateComposables;
import app.ui.model.TaskSource;

import java.util.List;

public final class RunActionContent implements j4.e_2 {
    public final int kind;
    /**
     * The String title for kind 0, the TaskSource for kind 1.
     */
    public final Object items;
    public final boolean enabled;
    public final j4.a_2 onAction;
    /**
     * The List of lines for kind 0, the C0.o_2 modifier for kind 1.
     */
    public final Object extra;
    public final int flags;

    public RunActionContent(TaskSource item, boolean enabled, j4.a_2 onAction, C0.o_2 modifier, int flags) {
        this.kind = 1;
        this.items = item;
        this.enabled = enabled;
        this.onAction = onAction;
        this.extra = modifier;
        this.flags = flags;
    }

    public RunActionContent(String title, boolean enabled, List lines, j4.a_2 onAction, int flags) {
        this.kind = 0;
        this.items = title;
        this.enabled = enabled;
        this.extra = lines;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                q0.o_2 composer = (q0.o_2) obj;
                ((Integer) obj2).intValue();
                // flags | 1 sets bit 0 before q0.d_2.Y, so flags 6 becomes 7.
                int changed = q0.d_2.Y(this.flags | 1);
                UpdateComposables.showBulletList((String) this.items, this.enabled, (List) this.extra, this.onAction, composer, changed);
                return V3.o_2.a;
            }
            default: {
                q0.o_2 composer = (q0.o_2) obj;
                ((Integer) obj2).getClass();
                int changed = q0.d_2.Y(this.flags | 1);
                j4.a_2 onAction = this.onAction;
                C0.o_2 modifier = (C0.o_2) this.extra;
                TrainingControls.TaskSourceOption((TaskSource) this.items, this.enabled, onAction, modifier, composer, changed);
                return V3.o_2.a;
            }
        }
    }
}
