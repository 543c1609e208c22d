package app.jobs;

import app.core.MaterialScreens;

import java.util.List;

/**
 * Content of the materials card: the material picker over the whole card, editable while the job
 * can still start (PoseContent gates its start action on the same flag).
 */
public final class CropSummary implements j4.e_2 {
    public final List materials;
    public final String selectedId;
    public final j4.a_2 onAdd;
    public final j4.c_2 onSelect;
    public final j4.c_2 onDelete;
    public final j4.c_2 onUpdate;
    public final boolean isLiveTask;

    public CropSummary(List materials, String selectedId, j4.a_2 onAdd, j4.c_2 onSelect, j4.c_2 onDelete, j4.c_2 onUpdate, boolean isLiveTask) {
        this.materials = materials;
        this.selectedId = selectedId;
        this.onAdd = onAdd;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.isLiveTask = isLiveTask;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            MaterialScreens.MaterialPicker(this.materials, this.selectedId, this.onAdd, this.onSelect, this.onDelete, this.onUpdate,
                    this.isLiveTask, androidx.compose.foundation.layout.c_2.b, composer, 12582912);
        }
        return V3.o_2.a;
    }
}
