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

/**
 * $kind picks the behaviour. 0 handles a tab click; any other value applies an edited material
 * item.
 */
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
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                PipelinePhase pipelinePhase = (PipelinePhase) obj;
                TaskWorkflowState taskWorkflowState = this.$screenState;
                // Only tabs up to the highest unlocked one can be selected.
                if (pipelinePhase.ordinal() <= taskWorkflowState.highestUnlockedTab.ordinal()) {
                    this.$state.setValue(pipelinePhase);
                }
                return Unit.INSTANCE;
            default:
                UiMaterialItem uiMaterialItem = (UiMaterialItem) obj;
                TaskWorkflowState taskWorkflowState2 = this.$screenState;
                // Item edits are dropped unless the highest unlocked tab is Materials.
                if (taskWorkflowState2.highestUnlockedTab == PipelinePhase.Materials) {
                    q0.U_2 state = this.$state;
                    Iterable iterable = (List) state.getValue();
                    // A new list is built, so setValue always gets a different instance from the
                    // current value.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    // Replace the item with the same id by the updated one.
                    for (UiMaterialItem uiMaterialItem2 : (Iterable<UiMaterialItem>) iterable) {
                        // Every item with a matching id is replaced. If no id matches, the
                        // contents stay the same.
                        if (Intrinsics.areEqual(uiMaterialItem2.id, uiMaterialItem.id)) {
                            uiMaterialItem2 = uiMaterialItem;
                        }
                        arrayList.add(uiMaterialItem2);
                    }
                    state.setValue(arrayList);
                }
                return Unit.INSTANCE;
        }
    }
}
