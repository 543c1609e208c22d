/*
 * Runs a stored callback together with a write to a shared boolean state, and an integer kind
 * fixed at construction chooses the order and the value written. Most kinds call
 * CropPreview.updateFlag(state, false) before the callback, so the callback runs after the flag
 * has been lowered. Kinds 5 to 7 run the callback first and then set the state directly, so their
 * write replaces anything the callback stored.
 */
package app.jobs;

import app.compose.MutableState;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements j4.Function0 {
  public final int kind;
  public final Function0 action;
  public final MutableState state;

  public DeferredAction(Function0 action, MutableState state, int kind) {
    this.kind = kind;
    this.action = action;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    Function0 action = this.action;
    MutableState state = this.state;
    // Any kind outside 5 to 7, including a negative or unknown value such as 42, takes the same
    // path as kinds 0 to 4.
    switch (kind) {
      case 0:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 1:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 2:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 3:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 4:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 5:
        {
          action.invoke();
          state.setValue(Boolean.FALSE);
          return unit;
        }
      // Kinds 6 and 7 behave identically and leave the state TRUE after the callback, while kind 5
      // leaves it FALSE.
      case 6:
        {
          action.invoke();
          CropRect cropRect = CropPreview.DefaultCropRect;
          state.setValue(Boolean.TRUE);
          return unit;
        }
      case 7:
        {
          action.invoke();
          CropRect cropRect = CropPreview.DefaultCropRect;
          state.setValue(Boolean.TRUE);
          return unit;
        }
      case 8:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 9:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 10:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      case 11:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
      default:
        {
          CropPreview.updateFlag(state, false);
          action.invoke();
          return unit;
        }
    }
  }
}
