/*
 * A one-argument callback over two MutableState holders whose roles depend on branch. Depending on
 * branch, it forwards a permission result or a message to a Function1 stored in the first holder,
 * or applies a chosen preset and its advanced parameters. It can also turn a drag offset into two
 * rotation values, or store an error message and make it visible.
 */
package app.sync;

import app.capture.MediaCaptureScreen;
import app.jobs.CropPreview;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

import geometry.Nanos;

import math.MathUtils;


import kotlin.jvm.internal.Intrinsics;

import runtime.MutableState;

import outcome.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements j4.Function1 {
    public final int branch;
    /**
     * Holds a Function1 in branches 0 to 2, a TaskSource in 3 and 4, a float in 5 and a message
     * string in the default branch.
     */
    public final MutableState callbackHolder;
    /**
     * Holds a Boolean in branches 0 to 2, UiAdvancedParams in 3 and 4, a float in 5, and is passed
     * to setErrorVisible in the default branch.
     */
    public final MutableState loadingState;

    public StateUpdateCallback(MutableState callbackHolder, MutableState loadingState, int branch) {
        this.branch = branch;
        this.callbackHolder = callbackHolder;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0: {
                // A granted result only sets loadingState to true. A denial leaves loading alone
                // and calls the stored callback with a message saying camera permission is off and
                // asking the user to paste the computer's receive link.
                if ((Boolean) obj) {
                    loadingState.setValue(true);
                } else {
                    MutableState captureState = callbackHolder;
                    Function1 callback = (Function1) captureState.getValue();
                    callback.invoke("相机权限未开启，请粘贴电脑接收链接。");
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(code, "value");
                // loading is cleared before the stored callback runs, so the callback already sees
                // it false; branch 2 follows the same order.
                Boolean failState = false;
                loadingState.setValue(failState);
                Function1 closeCallback = (Function1) callbackHolder.getValue();
                closeCallback.invoke(code);
                return Unit.INSTANCE;
            }
            case 2: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                Boolean failState = false;
                loadingState.setValue(failState);
                Function1 inputCallback = (Function1) callbackHolder.getValue();

                inputCallback.invoke(message);
                return Unit.INSTANCE;
            }
            // Branches 3 and 4 behave identically: the preset goes into callbackHolder and its
            // advancedParams into loadingState.
            case 3: {
                TaskSource taskSource = (TaskSource) obj;
                Intrinsics.checkNotNullParameter(taskSource, "preset");

                MutableState stateHolder = callbackHolder;
                stateHolder.setValue(taskSource);
                UiAdvancedParams updatedParams = taskSource.advancedParams;
                loadingState.setValue(updatedParams);
                return Unit.INSTANCE;
            }
            case 4: {
                TaskSource taskSource = (TaskSource) obj;
                Intrinsics.checkNotNullParameter(taskSource, "preset");
                callbackHolder.setValue(taskSource);
                UiAdvancedParams updatedParams = taskSource.advancedParams;
                loadingState.setValue(updatedParams);
                return Unit.INSTANCE;
            }
            case 5: {
                Nanos offset = (Nanos) obj;
                float currentX = CropPreview.readYaw((q0.U_2) callbackHolder);
                // The horizontal drag adds 0.35 per unit with no bound, so a current value of 10
                // with scaled x 20 becomes 17.
                float targetX = Nanos.toScaledX(offset.packedValue) * 0.35f + currentX;
                callbackHolder.setValue(targetX);

                // The vertical drag subtracts 0.28 per unit and is clamped to -85..85. A current
                // value of 80 with scaled y -30 gives 88.4, which is clamped to 85.
                float targetY = MathUtils.clamp(
                        CropPreview.readPitch((q0.U_2) loadingState) - Nanos.toScaledY(offset.packedValue) * 0.28f,
                        -85.0f, 85.0f);

                loadingState.setValue(targetY);
                return Unit.INSTANCE;
            }
            default: {
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                // The message is stored before the error is made visible.
                callbackHolder.setValue(message);
                MediaCaptureScreen.setErrorVisible(loadingState, true);
                return Unit.INSTANCE;
            }
        }
    }
}
