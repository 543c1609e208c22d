/*
 * Starts one pipeline task through a Function6 runner and moves the screen's tabs forward, with
 * kind choosing the task. Kind 0 runs a coverage check and advances both tab states to Pose. Any
 * other kind runs an asset completion that passes the id of the job already in state, then
 * advances to Training. Both paths set a running flag to true before calling the runner, write the
 * returned handle into a job state, and clear the flag after the runner returns.
 */
package app.jobs;

import androidx.compose.runtime.MutableState;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class StartJobAction implements j4.Function0 {
    public final int kind;
    public final Function6 runner;
    public final String jobId;
    // Named for the coverage check; the asset completion passes the job state first, shifting the rest by one.
    public final MutableState isRunning;
    public final MutableState selectedMode;
    public final MutableState selectedParams;
    public final MutableState selectedSteps;
    public final MutableState resultJob;
    public final MutableState selectedTab;
    public final MutableState highestTab;

    /**
     * States are stored by position, and kind 0 and the other kinds read them with different
     * meanings, so callers must order the arguments for the kind they pass.
     */
    public StartJobAction(Function6 runner, String jobId, MutableState isRunning, MutableState selectedMode, MutableState selectedParams, MutableState selectedSteps, MutableState resultJob, MutableState selectedTab, MutableState highestTab, int kind) {
        this.kind = kind;
        this.runner = runner;
        this.jobId = jobId;
        this.isRunning = isRunning;
        this.selectedMode = selectedMode;
        this.selectedParams = selectedParams;
        this.selectedSteps = selectedSteps;
        this.resultJob = resultJob;
        this.selectedTab = selectedTab;
        this.highestTab = highestTab;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState running = this.isRunning;
                running.setValue(Boolean.TRUE);
                TaskKind taskKind = TaskKind.CoverageCheck;
                TaskSource source = (TaskSource) this.selectedMode.getValue();
                UiAdvancedParams params = (UiAdvancedParams) this.selectedParams.getValue();
                List steps = (List) this.selectedSteps.getValue();
                // Runner arguments: task kind, source, params, steps, null in the position where
                // the completion path passes the existing job id, and this screen's job id.
                TrainingRunHandle result = (TrainingRunHandle) this.runner.invoke(taskKind, source, params, steps, null, this.jobId);
                this.resultJob.setValue(result);
                // If the runner throws, this line is not reached and the running flag stays true.
                running.setValue(Boolean.FALSE);
                PipelinePhase pipelinePhase = PipelinePhase.Pose;
                this.selectedTab.setValue(pipelinePhase);
                this.highestTab.setValue(pipelinePhase);
                break;
            }
            default: {
                MutableState jobState = this.isRunning;
                TrainingRunHandle existingJobForRun = (TrainingRunHandle) jobState.getValue();
                // Reads the id of the job in state before the runner's result replaces it, and
                // uses null when there is no job. Example: a job with id "j1" in state passes "j1"
                // as the fifth runner argument.
                String existingJobId = existingJobForRun != null ? existingJobForRun.jobId : null;
                Boolean bool = Boolean.TRUE;
                // With the shifted order, selectedMode is the running flag here, selectedParams
                // holds the source, selectedSteps the params and resultJob the steps.
                MutableState running = this.selectedMode;
                running.setValue(bool);
                TaskKind taskKind = TaskKind.CompleteAsset;
                TaskSource source = (TaskSource) this.selectedParams.getValue();
                UiAdvancedParams params = (UiAdvancedParams) this.selectedSteps.getValue();
                List steps = (List) this.resultJob.getValue();
                jobState.setValue((TrainingRunHandle) this.runner.invoke(taskKind, source, params, steps, existingJobId, this.jobId));
                running.setValue(Boolean.FALSE);
                // Both tab states move to Training, whatever their current values.
                PipelinePhase pipelinePhase = PipelinePhase.Training;
                this.selectedTab.setValue(pipelinePhase);
                this.highestTab.setValue(pipelinePhase);
                break;
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
