/*
 * Implements a two-argument invoke that calls one of five composable functions, chosen by branch.
 * It passes the stored contextArg and stateFlow values and a changed mask derived from scope. The
 * first constructor fixes branch 1, the rounded panel with a workflow state and an action
 * callback. The second accepts any branch with two untyped values that are cast when used. Any
 * branch other than 0 through 3 falls to the capture screen.
 */
package app.sync;

import app.capture.MediaCaptureScreen;
import app.core.BarcodeScannerScreen;
import app.core.MaterialScreens;
import app.flow.Modifier;
import app.jobs.CropPreview;
import app.ui.model.MaterialType;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiMaterialItem;

import app.events.ToastEvent;

import android.content.Intent;

import functions.Callback;

import runtime.Composer;
import runtime.ComposeUtils;

import outcome.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableInvoker implements j4.Function2 {
    /**
     * Selects the composable: 0 barcode view, 1 rounded panel, 2 material thumbnail, 3 material
     * type label, anything else capture screen.
     */
    public final int branch;

    /**
     * Cast to the chosen composable's first parameter in every branch except 1, where it becomes
     * the second parameter.
     */
    public final Object contextArg;
    public final Object stateFlow;
    public final int scope;

    /**
     * The values are swapped on purpose: state goes into stateFlow and onAction into contextArg,
     * which matches branch 1's argument order in invoke.
     */
    public ComposableInvoker(TaskWorkflowState state, Function1 onAction, int changed) {
        this.branch = 1;
        this.stateFlow = state;
        this.contextArg = onAction;
        this.scope = changed;
    }

    /**
     * first becomes contextArg and second becomes stateFlow. A branch paired with the wrong value
     * types fails only later, as a ClassCastException in invoke.
     */
    public ComposableInvoker(int changed, int branch, Object first, Object second) {
        this.branch = branch;
        this.contextArg = first;
        this.stateFlow = second;
        this.scope = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is ignored; every branch takes its flags from the scope value captured at
        // construction.
        Composer composer = (Composer) composerArg;
        switch (this.branch) {
            case 0: {
                // OR-ing in 1 sets the lowest bit of the saved flags before the update, so scope 6
                // becomes 7. Every branch does the same.
                int flags = ComposeUtils.updateChangedFlags(this.scope | 1);
                BarcodeScannerScreen.BarcodeScannerView((Function1) this.contextArg, (Callback) this.stateFlow,
                        composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeUtils.updateChangedFlags(this.scope | 1);
                CropPreview.RoundedPanel((TaskWorkflowState) this.stateFlow, (Function1) this.contextArg,
                        (q0.o_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = ComposeUtils.updateChangedFlags(this.scope | 1);
                MaterialScreens.MaterialThumbnail((UiMaterialItem) this.contextArg, (C0.o_2) this.stateFlow,
                        (q0.o_2) composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = ComposeUtils.updateChangedFlags(this.scope | 1);
                MaterialScreens.MaterialTypeLabel((MaterialType) this.contextArg, (C0.o_2) this.stateFlow,
                        (q0.o_2) composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeUtils.updateChangedFlags(this.scope | 1);
                MediaCaptureScreen.CaptureScreen((Intent) this.contextArg, (ToastEvent) this.stateFlow,
                        (q0.o_2) composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
