/*
 * A single no-argument callback type that applies one fixed update to one MutableState, chosen by
 * the kind given at construction. Most kinds write a constant (true, false, null or an empty
 * string) or flip a Boolean. Kinds 0, 10, 22 and 23 go through CropPreview.updateFlag, while kind
 * 27 and any unlisted kind call MediaCaptureScreen helpers that cast the state to q0.U_2. c()
 * simply forwards to invoke.
 */
package app.jobs;

import androidx.compose.runtime.MutableState;
import app.capture.MediaCaptureScreen;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter implements j4.a_2 {
    public final int kind;
    /**
     * The state's value type must suit the kind: the toggle kinds (5, 6, 26) unbox it as a
     * Boolean, and kind 19 stores a String into it.
     */
    public final MutableState flag;

    public FlagSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object c() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flag;
        switch (this.kind) {
            case 0:
                CropPreview.updateFlag(state, false);
                break;
            case 1:
                state.setValue(Boolean.FALSE);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue(Boolean.TRUE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                // Writes the negation of the current Boolean. If the state holds null, unboxing
                // throws NullPointerException, so the state needs an initial Boolean.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 6:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                CropPreview.updateFlag(state, true);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(null);
                break;
            }
            case 14: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(null);
                break;
            }
            case 15: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 16: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(null);
                break;
            }
            case 17: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(null);
                break;
            }
            case 18: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 19: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                // Clears to an empty String rather than null, so readers of this state keep
                // getting a String.
                state.setValue("");
                break;
            }
            case 20: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(null);
                break;
            }
            case 21: {
                CropRect cropRect = CropPreview.DefaultCropRect;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 22:
                CropPreview.updateFlag(state, true);
                break;
            case 23:
                CropPreview.updateFlag(state, false);
                break;
            case 24:
                state.setValue(null);
                break;
            case 25:
                state.setValue(null);
                break;
            case 26:
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                break;
            case 27:
                // The cast requires the state to be a q0.U_2; any other type throws
                // ClassCastException here. False is passed to setErrorVisible.
                MediaCaptureScreen.setErrorVisible((q0.U_2) state, false);
                break;
            default:
                // Reached for any kind outside 0 to 27, including negative ones, with the same
                // q0.U_2 cast requirement.
                MediaCaptureScreen.clearFlag((q0.U_2) state);
                break;
        }
        return Unit.INSTANCE;
    }
}
