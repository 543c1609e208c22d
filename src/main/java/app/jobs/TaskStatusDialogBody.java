package app.jobs;

import android.content.Context;

import app.training.ui.TrainingControls;
import app.training.ui.TrainingMode;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

/**
 * Shown under the training progress card: the training options panel with the chosen preset and
 * params; it reads running while the active run has not completed and done once it succeeded.
 */
public final class TaskStatusDialogBody implements j4.f_2 {
    public final TaskSource source;
    public final UiAdvancedParams params;
    public final TrainingRunSnapshot runSnapshot;
    public final TrainingRunHandle activeRun;
    public final Object onStart;
    public final Object onSourceChange;
    public final Context context;
    public final Object onParamsChange;

    public TaskStatusDialogBody(TaskSource source, UiAdvancedParams params, TrainingRunSnapshot runSnapshot, TrainingRunHandle activeRun,
            Object onStart, Object onSourceChange, Context context, Object onParamsChange) {
        this.source = source;
        this.params = params;
        this.runSnapshot = runSnapshot;
        this.activeRun = activeRun;
        this.onStart = onStart;
        this.onSourceChange = onSourceChange;
        this.context = context;
        this.onParamsChange = onParamsChange;
    }

    @Override
    public final Object i(Object columnScope, Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            TrainingRunSnapshot snapshot = this.runSnapshot;
            boolean running = this.activeRun != null && (snapshot == null || !snapshot.completed);
            boolean done = snapshot != null && snapshot.completed && !snapshot.failed;
            TrainingControls.TrainingPanel(TrainingMode.Training, this.source, this.params, (j4.c_2) this.onSourceChange,
                    (j4.c_2) this.onParamsChange, (j4.a_2) this.onStart, false, running, done,
                    androidx.compose.foundation.layout.c_2.a, composer, 0, 0);
        }
        return V3.o_2.a;
    }
}
