/*
 * Replays one of two toolbar calls with arguments captured at construction. The constructor taking
 * a String target sets kind 0, which calls CropPreview.TaskActionBar. The one taking a
 * UiMaterialItem sets kind 1, which calls MaterialScreens.MaterialActionButton. In both branches
 * the caller's int is only unboxed, and the stored flags are sent on with bit 0 forced on.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.core.MaterialScreens;
import app.flow.Modifier;
import app.ui.model.UiMaterialItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements j4.Function2 {
  public final int kind;
  public final boolean flag;
  public final Function0 onStart;
  public final Function0 onEnd;
  public final Function0 onDone;
  public final boolean flagB;
  /**
   * target and extra hold different types per kind: String and Function0 for kind 0,
   * UiMaterialItem and Modifier for kind 1, matching the casts in invoke.
   */
  public final Object target;
  public final Object extra;
  public final int changed;

  public ToolbarContent(String target, Function0 onStart, Function0 onEnd, boolean flag, Function0 onDone, boolean flagB, Function0 extra, int changed) {
    kind = 0;
    this.target = target;
    this.onStart = onStart;
    this.onEnd = onEnd;
    this.flag = flag;
    this.onDone = onDone;
    this.flagB = flagB;
    this.extra = extra;
    this.changed = changed;
  }

  /**
   * Parameter order differs from the other constructor: flag comes right after target here but
   * after onEnd there, so arguments are easy to misplace when switching between them.
   */
  public ToolbarContent(UiMaterialItem target, boolean flag, Function0 onStart, Function0 onEnd, Function0 onDone, boolean flagB, Modifier extra, int changed) {
    kind = 1;
    this.target = target;
    this.flag = flag;
    this.onStart = onStart;
    this.onEnd = onEnd;
    this.onDone = onDone;
    this.flagB = flagB;
    this.extra = extra;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) o1;
          ((Integer) o2).intValue();
          int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
          CropPreview.TaskActionBar((String) target, (Function0) onStart, (Function0) onEnd, flag, (Function0) onDone, flagB, (Function0) extra, composer, changedFlags);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) o1;
          ((Integer) o2).getClass();
          int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
          MaterialScreens.MaterialActionButton((UiMaterialItem) target, flag, (j4.a_2) onStart, (j4.a_2) onEnd, (j4.a_2) onDone, flagB, (C0.o_2) extra, composer, changedFlags);
          return Unit.INSTANCE;
        }
    }
  }
}
