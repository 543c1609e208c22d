/*
 * A coroutine body that writes a fixed cache-cleared message into a shared text state. f makes a
 * fresh instance bound to a completion. invoke builds that instance and runs l on it with Unit. l
 * passes the incoming value to ResultUtil.throwIfFailed before the write, so whatever that call
 * rejects stops the body before the state changes.
 */
package app.jobs;

import app.compose.MutableState;
import app.core.ResultUtil;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheCoroutine extends c4.j_2 implements j4.Function2 {
  public final MutableState state;

  public ClearCacheCoroutine(MutableState state, Continuation completion) {
    super(2, completion);
    this.state = state;
  }

  @Override
  public final Continuation f(Continuation completion, Object value) {
    return new ClearCacheCoroutine(state, completion);
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    CoroutineScope coroutineScope = (CoroutineScope) o1;
    ClearCacheCoroutine copy = (ClearCacheCoroutine) f((Continuation) o2, coroutineScope);
    Unit unit = Unit.INSTANCE;
    // invoke returns Unit whatever l returns, so callers never see l's own result.
    copy.l(unit);
    return unit;
  }

  @Override
  public final Object l(Object o1) {
    ResultUtil.throwIfFailed(o1);
    CropRect cropRect = CropPreview.DefaultCropRect;
    state.setValue("已清除缓存，保留最终模型和报告");
    return Unit.INSTANCE;
  }
}
