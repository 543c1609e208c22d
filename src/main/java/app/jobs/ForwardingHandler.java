/*
 * Forwards its single argument to a wrapped handler only when the notify flag fixed at
 * construction is true. Kind 0 expects a TaskSource and any other kind a UiAdvancedParams; an
 * argument of the wrong type throws a ClassCastException.
 */
package app.jobs;

import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingHandler implements j4.Function1 {
  public final int kind;
  public final boolean notify;
  public final Function1 handler;

  public ForwardingHandler(boolean notify, Function1 handler, int kind) {
    this.kind = kind;
    this.notify = notify;
    this.handler = handler;
  }

  @Override
  public final Object invoke(Object o1) {
    switch (kind) {
      case 0:
        {
          TaskSource source = (TaskSource) o1;
          // The null check throws before notify is read, so a null argument fails even when
          // forwarding is off.
          Intrinsics.checkNotNullParameter(source, "it");
          if (notify) {
            handler.invoke(source);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          UiAdvancedParams advanced = (UiAdvancedParams) o1;
          Intrinsics.checkNotNullParameter(advanced, "it");
          if (notify) {
            handler.invoke(advanced);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
