/*
 * Stores the arguments of CropPreview.PoseContent and replays that call for the Composer it is
 * given. They are a list of items, a label, a UiMaterialItem, a TaskSource and a UiAdvancedParams
 * with their display flags, seven callbacks and a Modifier.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.flow.Modifier;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import app.ui.model.UiMaterialItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SettingsContent implements j4.Function2 {
  public final List items;
  public final String label;
  public final UiMaterialItem settings;
  public final boolean showLabels;
  public final TaskSource selection;
  public final UiAdvancedParams mode;
  public final boolean isEnabled;
  public final boolean isVisible;
  public final Function0 onCancel;
  public final Function1 onChange;
  public final Function1 onSelect;
  public final Function1 onDragStart;
  public final Function1 onDragEnd;
  public final Function1 onReset;
  public final Function0 onBack;
  public final Modifier modifier;
  /**
   * Two flag words. Only changed gets bit 0 forced on in invoke, so a stored 2 becomes 3, while
   * changedB goes to ComposeUtils.updateChangedFlags as stored.
   */
  public final int changed;
  public final int changedB;

  public SettingsContent(List items, String label, UiMaterialItem settings, boolean showLabels, TaskSource selection, UiAdvancedParams mode, boolean isEnabled, boolean isVisible, Function0 onCancel, Function1 onChange, Function1 onSelect, Function1 onDragStart, Function1 onDragEnd, Function1 onReset, Function0 onBack, Modifier modifier, int changed, int changedB) {
    this.items = items;
    this.label = label;
    this.settings = settings;
    this.showLabels = showLabels;
    this.selection = selection;
    this.mode = mode;
    this.isEnabled = isEnabled;
    this.isVisible = isVisible;
    this.onCancel = onCancel;
    this.onChange = onChange;
    this.onSelect = onSelect;
    this.onDragStart = onDragStart;
    this.onDragEnd = onDragEnd;
    this.onReset = onReset;
    this.onBack = onBack;
    this.modifier = modifier;
    this.changed = changed;
    this.changedB = changedB;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // The second argument is only unboxed; its value plays no part.
    Composer composer = (Composer) o1;
    ((Integer) o2).getClass();
    int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
    int changedFlagsB = ComposeUtils.updateChangedFlags(changedB);
    Function0 onBack = this.onBack;
    Modifier modifier = this.modifier;
    // The two Function0 callbacks are cast to j4.a_2, the five Function1 callbacks to j4.c_2 and
    // the modifier to C0.o_2. Any value not of those types throws here, when the content is drawn,
    // rather than in the constructor.
    CropPreview.PoseContent(items, label, settings, showLabels, selection, mode, isEnabled, isVisible, (j4.a_2) onCancel, (j4.c_2) onChange, (j4.c_2) onSelect, (j4.c_2) onDragStart, (j4.c_2) onDragEnd, (j4.c_2) onReset, (j4.a_2) onBack, (C0.o_2) modifier, composer, changedFlags, changedFlagsB);
    return Unit.INSTANCE;
  }
}
