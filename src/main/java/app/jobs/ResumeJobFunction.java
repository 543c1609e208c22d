/*
 * When invoked, hands the context, the Function6 runner, the job id and nine captured
 * MutableStates to CropPreview.resubmitTask in a fixed order, then returns Unit. The constructor
 * only stores its arguments; nothing runs until invoke is called.
 */
package app.jobs;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin function reference that always forwards to CropPreview.resubmitTask with every
 * captured state; the result is the same for every kind.
 */
public final class ResumeJobFunction extends k4.g_2 implements j4.Function0 {
    public final int kind;
    public final Context context;
    public final Function6 runner;
    /**
     * The id of the job to resume, forwarded unchanged.
     */
    public final String jobId;
    public final MutableState jobState;
    public final MutableState isRunning;
    public final MutableState selectedMode;
    public final MutableState selectedParams;
    public final MutableState selectedSteps;
    public final MutableState resultJob;
    public final MutableState selectedTab;
    public final MutableState highestTab;
    public final MutableState assetState;

    public ResumeJobFunction(Context context, Function6 runner, String jobId, MutableState jobState, MutableState isRunning, MutableState selectedMode, MutableState selectedParams, MutableState selectedSteps, MutableState resultJob, MutableState selectedTab, MutableState highestTab, MutableState assetState, int kind) {
        // Passes arity 0, an owner class, the name resumeInterruptedJob and a JVM signature whose
        // parameters match the twelve values invoke forwards: a Context, a Function6, a String and
        // nine MutableStates.
        super(0, k4.h_2.class, "resumeInterruptedJob", "ReconstructionDetailScreen$resumeInterruptedJob(Landroid/content/Context;Lkotlin/jvm/functions/Function6;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = kind;
        this.context = context;
        this.runner = runner;
        this.jobId = jobId;
        this.jobState = jobState;
        this.isRunning = isRunning;
        this.selectedMode = selectedMode;
        this.selectedParams = selectedParams;
        this.selectedSteps = selectedSteps;
        this.resultJob = resultJob;
        this.selectedTab = selectedTab;
        this.highestTab = highestTab;
        this.assetState = assetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        // Each state is cast to runtime.StateHolder at this call, so a state of another type
        // throws ClassCastException when invoked, not when constructed.
        CropPreview.resubmitTask(this.context, (Function6) this.runner, this.jobId, (runtime.StateHolder) this.jobState, (runtime.StateHolder) this.isRunning, (runtime.StateHolder) this.selectedMode, (runtime.StateHolder) this.selectedParams, (runtime.StateHolder) this.selectedSteps, (runtime.StateHolder) this.resultJob, (runtime.StateHolder) this.selectedTab, (runtime.StateHolder) this.highestTab, (runtime.StateHolder) this.assetState);
        return Unit.INSTANCE;
    }
}
