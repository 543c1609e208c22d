/*
 * Holds the full argument list of CropPreview.JobContent and reissues that call for a given
 * Composer. The list covers the screen's options, its item and selection lists, two strings, an
 * index, an enabled flag, twelve callbacks and a content slot.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.flow.Modifier;
import app.ui.model.UiMaterialItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ScreenContent implements j4.Function2 {
  public final Modifier modifier;
  public final UiMaterialItem options;
  /**
   * Both lists are stored by reference, so later changes to them are seen when the screen is
   * drawn.
   */
  public final List items;
  public final List selectedItems;
  public final String title;
  public final String subtitle;
  public final int index;
  public final boolean enabled;
  public final Function0 onBack;
  public final Function0 onStop;
  public final Function1 onChange;
  public final Function0 onRetry;
  public final Function0 onCancel;
  public final Function0 onSave;
  public final Function0 onReset;
  public final Function0 onClose;
  public final Function0 onDelete;
  public final Function1 onItemClick;
  public final Function1 onItemLongPress;
  public final Function1 onItemSwipe;
  public final j4.h_2 content;
  /**
   * The three flag words are passed on in order. Only the first gets bit 0 set, so a stored
   * changedFlags of 0 becomes 1, while changedFlags2 and changedFlags3 go to
   * ComposeUtils.updateChangedFlags as stored.
   */
  public final int changedFlags;
  public final int changedFlags2;
  public final int changedFlags3;

  public ScreenContent(Modifier modifier, UiMaterialItem options, List items, List selectedItems, String title, String subtitle, int index, boolean enabled, Function0 onBack, Function0 onStop, Function1 onChange, Function0 onRetry, Function0 onCancel, Function0 onSave, Function0 onReset, Function0 onClose, Function0 onDelete, Function1 onItemClick, Function1 onItemLongPress, Function1 onItemSwipe, j4.h_2 content, int changedFlags, int changedFlags2, int changedFlags3) {
    this.modifier = modifier;
    this.options = options;
    this.items = items;
    this.selectedItems = selectedItems;
    this.title = title;
    this.subtitle = subtitle;
    this.index = index;
    this.enabled = enabled;
    this.onBack = onBack;
    this.onStop = onStop;
    this.onChange = onChange;
    this.onRetry = onRetry;
    this.onCancel = onCancel;
    this.onSave = onSave;
    this.onReset = onReset;
    this.onClose = onClose;
    this.onDelete = onDelete;
    this.onItemClick = onItemClick;
    this.onItemLongPress = onItemLongPress;
    this.onItemSwipe = onItemSwipe;
    this.content = content;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // The second argument is unboxed and discarded, so a null there throws before JobContent is
    // called.
    Composer composer = (Composer) o1;
    ((Integer) o2).getClass();
    int changed = ComposeUtils.updateChangedFlags(changedFlags | 1);
    int changed2 = ComposeUtils.updateChangedFlags(changedFlags2);
    int changed3 = ComposeUtils.updateChangedFlags(changedFlags3);
    Function1 onItemSwipe = this.onItemSwipe;
    j4.h_2 content = this.content;
    // Arguments keep the constructor's order, so a new parameter needs the same position in the
    // constructor, in a field and in this call.
    CropPreview.JobContent(modifier, options, items, selectedItems, title, subtitle, index, enabled, onBack, onStop, onChange, onRetry, onCancel, onSave, onReset, onClose, onDelete, onItemClick, onItemLongPress, onItemSwipe, content, composer, changed, changed2, changed3);
    return Unit.INSTANCE;
  }
}
