/*
 * Handles a selection on a task workflow screen. Kind 0 treats the value as a PipelinePhase to
 * select, and any other kind treats it as an edited UiMaterialItem to merge into a list. Both
 * branches first check $screenState.highestUnlockedTab and ignore the value without notice when
 * the check fails. Results are written through $state.setValue, so $state holds a PipelinePhase
 * for kind 0 and a List for other kinds.
 */
package app.jobs;

import app.ui.model.PipelinePhase;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiMaterialItem;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModelTabHandler implements j4.Function1 {
    public final int $kind;
    public final TaskWorkflowState $screenState;
    public final q0.U_2 $state;

    public ModelTabHandler(TaskWorkflowState taskWorkflowState, q0.U_2 state, int kind) {
        this.$kind = kind;
        this.$screenState = taskWorkflowState;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.$kind) {
            case 0:
                PipelinePhase pipelinePhase = (PipelinePhase) value;
                TaskWorkflowState screenState = this.$screenState;
                // Only tabs up to the highest unlocked one can be selected.
                if (pipelinePhase.ordinal() <= screenState.highestUnlockedTab.ordinal()) {
                    this.$state.setValue(pipelinePhase);
                }
                return Unit.INSTANCE;
            default:
                UiMaterialItem updated = (UiMaterialItem) value;
                TaskWorkflowState workflowState = this.$screenState;
                // Edits apply only while Materials is exactly the highest unlocked tab; at any
                // other highest tab, earlier or later, they are ignored.
                if (workflowState.highestUnlockedTab == PipelinePhase.Materials) {
                    q0.U_2 state = this.$state;
                    Iterable items = (List) state.getValue();
                    // A new list is built rather than changing the stored one, so setValue always
                    // receives a new object. Every item with a matching id is replaced, and an
                    // unknown id keeps the same contents in a new list.
                    ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    // Replace the item with the same id by the updated one.
                    for (UiMaterialItem item : (Iterable<UiMaterialItem>) items) {
                        if (Intrinsics.areEqual(item.id, updated.id)) {
                            item = updated;
                        }
                        updatedItems.add(item);
                    }
                    state.setValue(updatedItems);
                }
                return Unit.INSTANCE;
        }
    }
}
