/*
 * A one-argument action whose behavior depends on branch; k simply delegates to invoke. Branch 0
 * builds a CleanupAction from a disposable effect scope. Branch 1 removes a material by id from a
 * MutableState list and selects the last item left. Branch 2 asks a service to cancel a job, logs
 * a failed start, clears UI state and shows a toast. Any other branch marks a job as uploading in
 * a map state and launches a ReportIssueJob coroutine, unless that job is already marked
 * uploading.
 */
package app.sync;

import app.capture.MediaCaptureScreen;
import app.capture.ReportIssueJob;
import app.core.ResultUtil;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiMaterialItem;

import android.content.Context;
import android.widget.Toast;

import reconstruction2.PlyCleaner;

import util.logging.FileLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;


import kotlin.jvm.internal.Intrinsics;

import runtime.DisposableEffectScope;
import runtime.MutableState;

import coroutines.Builders;

import scopes.CoroutineScope;

import outcome.OutcomeChecks;
import outcome.Unit;

import collections.CollectionUtils;

public final class JobActionContinuation implements j4.c_2 {

    /**
     * 0 cleanup action, 1 material removal, 2 job cancel, anything else issue upload; the three
     * Object fields are cast according to this value.
     */
    public final int branch;

    public final Object contextArg;
    public final Object stateFlow;
    public final Object scope;

    public JobActionContinuation(Object contextArg, Object stateFlow, Object scope, int branch) {
        this.branch = branch;
        this.contextArg = contextArg;
        this.stateFlow = stateFlow;
        this.scope = scope;
    }

    /**
     * owner is not stored; this constructor always selects branch 2.
     */
    public JobActionContinuation(U.j_2 owner, Context context, MutableState stateFlow, MutableState scope) {
        this.branch = 2;
        this.contextArg = context;
        this.stateFlow = stateFlow;
        this.scope = scope;
    }

    @Override
    public final Object k(Object arg) {
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.branch) {
            case 0: {
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                return new CleanupAction((q0.E_2) effectScope, (q3.a_2) contextArg,
                        (ExecutorService) stateFlow, (c3.a_2) scope);
            }
            case 1: {
                UiMaterialItem material = (UiMaterialItem) arg;
                Intrinsics.checkNotNullParameter(material, "material");
                TaskWorkflowState workflowState = (TaskWorkflowState) this.contextArg;
                // Removal happens only while the highest unlocked tab is Materials; otherwise the
                // call changes nothing.
                if (workflowState.highestUnlockedTab == PipelinePhase.Materials) {
                    MutableState materialsState = (MutableState) this.stateFlow;
                    Iterable materials = (List) materialsState.getValue();
                    ArrayList remaining = new ArrayList();
                    // Filters by id, not by identity, so every entry sharing the removed item's id
                    // is dropped: ids [a, b, a] minus a leave [b]. The old list is not modified.
                    for (Object item : materials) {
                        if (!Intrinsics.areEqual(((UiMaterialItem) item).id, material.id)) {
                            remaining.add(item);
                        }
                    }

                    materialsState.setValue(remaining);
                    // The selection moves to the last item left, so [a, b, c] minus c selects b.
                    // An empty result selects null.
                    UiMaterialItem lastItem = (UiMaterialItem) CollectionUtils.lastOrNull(remaining);
                    String selectedId = lastItem != null ? lastItem.id : null;

                    MutableState state = (MutableState) this.scope;
                    state.setValue(selectedId);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.contextArg;
                String jobId = (String) arg;
                Intrinsics.checkNotNullParameter(jobId, "jobId");
                Object outcome;
                try {
                    // The return value of startService becomes the success outcome; only a thrown
                    // exception produces a failure.
                    outcome = context.startService(PlyCleaner.cancelIntent(context, jobId));
                } catch (Throwable e) {
                    outcome = ResultUtil.createFailure(e);
                }
                Throwable error = OutcomeChecks.exceptionOrNull(outcome);
                if (error != null) {
                    // A failure is only logged. The flags are still reset and the
                    // cancelled-training toast is still shown even when the cancel request failed.
                    FileLogger.logError("ui_cancel_service_failed jobId=".concat(jobId), error);
                }

                MediaCaptureScreen.clearFlag((q0.U_2) this.stateFlow);
                ((MutableState) this.scope).setValue(Boolean.FALSE);
                Toast.makeText(context, "已取消训练，保留空三结果",
                        Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) contextArg;
                String jobId = (String) arg;

                Intrinsics.checkNotNullParameter(jobId, "jobId");

                MutableState uploadStates = (MutableState) stateFlow;
                // A job already marked "uploading" is skipped entirely, so repeated calls with the
                // same id launch one job while the mark remains.
                if (!Intrinsics.areEqual(((Map) uploadStates.getValue()).get(jobId), "uploading")) {
                    Map current = (Map) uploadStates.getValue();
                    Map updated;
                    // An empty map is replaced by an immutable single-entry map. Otherwise a
                    // LinkedHashMap copy keeps the existing entries and their order and adds or
                    // overwrites jobId. The current map itself is never changed.
                    if (current.isEmpty()) {
                        updated = Collections.singletonMap(jobId, "uploading");
                    } else {
                        LinkedHashMap copy = new LinkedHashMap(current);
                        copy.put(jobId, "uploading");
                        updated = copy;
                    }
                    // The mark is set before launching, so a call arriving after this point
                    // already sees it and is skipped.
                    uploadStates.setValue(updated);
                    // scope is cast to a Context here, whereas branch 0 casts it to c3.a_2.
                    ReportIssueJob job = new ReportIssueJob(jobId, (Context) scope, uploadStates, null);
                    Builders.launch(coroutineScope, null, 0, job, 3);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
