/*
 * Keeps the arguments of a CropPreview.DatasetScreen call, including two changed masks, and issues
 * the call again from j with the composer given there. Only the first mask has bit 1 ORed in. The
 * second mask goes through q0.d_2.Y as stored.
 */
package app.jobs;

import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

public final class StageContentWrapper implements j4.e_2 {

    public final TrainingRunSnapshot $viewState;

    public final TrainingRunHandle $callbacks;

    public final TaskSource $stage;

    public final UiAdvancedParams $stageConfig;

    public final j4.c_2 $onSelect;

    public final j4.c_2 $onDismiss;

    public final j4.a_2 $onAction;

    public final boolean $enabled;

    public final j4.a_2 $onRetry;

    public final j4.a_2 $onCancel;

    public final C0.o_2 $modifier;

    public final int $$changed;

    public final int $$changed1;

    /**
     * Arguments are stored by position. complexFragmentHostSession lands in $callbacks,
     * reconstruction in $onAction, trainingStatus in $onRetry and trainingViewModel in $onCancel.
     * function1 and function12 go to $onSelect and $onDismiss.
     */
    public StageContentWrapper(TrainingRunSnapshot trainingRunSnapshot, TrainingRunHandle complexFragmentHostSession, TaskSource taskSource, UiAdvancedParams uiAdvancedParams, j4.c_2 function1, j4.c_2 function12, j4.a_2 reconstruction, boolean enabled, j4.a_2 trainingStatus, j4.a_2 trainingViewModel, C0.o_2 modifier, int changed, int changed1) {
        this.$viewState = trainingRunSnapshot;
        this.$callbacks = complexFragmentHostSession;
        this.$stage = taskSource;
        this.$stageConfig = uiAdvancedParams;
        this.$onSelect = function1;
        this.$onDismiss = function12;
        this.$onAction = reconstruction;
        this.$enabled = enabled;
        this.$onRetry = trainingStatus;
        this.$onCancel = trainingViewModel;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = q0.d_2.Y(this.$$changed | 1);
        // No bit is added here. A stored $$changed1 of 4 is forwarded as q0.d_2.Y(4), while a
        // $$changed of 4 becomes q0.d_2.Y(5) on the line above.
        int updatedChanged1 = q0.d_2.Y(this.$$changed1);
        CropPreview.DatasetScreen(this.$viewState, this.$callbacks, this.$stage, this.$stageConfig, this.$onSelect, this.$onDismiss, this.$onAction, this.$enabled, this.$onRetry, this.$onCancel, this.$modifier, composer, updatedChanged, updatedChanged1);
        return V3.o_2.a;
    }
}
