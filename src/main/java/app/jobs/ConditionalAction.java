/*
 * Wraps a callback so it runs only when a flag fixed at construction is true; invoke returns Unit
 * either way, so a false flag makes it a no-op.
 */
package app.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements j4.Function0 {
  public final boolean enabled;
  public final Function0 action;

  public ConditionalAction(Function0 action, boolean enabled) {
    this.enabled = enabled;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    if (enabled) {
      action.invoke();
    }
    return Unit.INSTANCE;
  }
}
