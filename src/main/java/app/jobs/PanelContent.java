/*
 * Stores the arguments of CropPreview.TaskStatusDialog: a TrainingRunSnapshot, a
 * TrainingRunHandle, the current TaskSource and UiAdvancedParams, four callbacks and a Modifier.
 * It replays that call when invoked with a Composer and a boxed int.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.flow.Modifier;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements j4.Function2 {
  public final TrainingRunSnapshot mode;
  public final TrainingRunHandle host;
  public final TaskSource selection;
  public final UiAdvancedParams camera;
  public final Function1 onSelectionChange;
  public final Function1 onModeChange;
  public final Function0 onBack;
  public final Function0 onReset;
  public final Modifier modifier;
  /**
   * Flags recorded at construction. invoke ORs in bit 0 and passes the result through
   * ComposeUtils.updateChangedFlags instead of using the caller's int.
   */
  public final int changed;

  public PanelContent(TrainingRunSnapshot mode, TrainingRunHandle host, TaskSource selection, UiAdvancedParams camera, Function1 onSelectionChange, Function1 onModeChange, Function0 onBack, Function0 onReset, Modifier modifier, int changed) {
    this.mode = mode;
    this.host = host;
    this.selection = selection;
    this.camera = camera;
    this.onSelectionChange = onSelectionChange;
    this.onModeChange = onModeChange;
    this.onBack = onBack;
    this.onReset = onReset;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    Composer composer = (Composer) o1;
    ((Integer) o2).getClass();
    int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
    Function0 onReset = this.onReset;
    // The modifier is cast to ui.ModifierChain, so a Modifier of another type throws here, when
    // the dialog is drawn.
    CropPreview.TaskStatusDialog(mode, host, selection, camera, (Function1) onSelectionChange, (Function1) onModeChange, (Function0) onBack, (Function0) onReset, (ui.ModifierChain) modifier, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
