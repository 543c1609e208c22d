/*
 * A coroutine body that exports a file as a model named from two shared text states. f copies the
 * instance for a new completion and stores the scope it is given. invoke casts its arguments and
 * returns l's result directly. l reads both states at the moment it runs, so edits made before
 * launch are picked up.
 */
package app.jobs;

import app.compose.MutableState;
import app.compose.State;
import app.core.ModelExporter;
import app.core.ResultUtil;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class ExportModelCoroutine extends c4.j_2 implements j4.Function2 {
  public Object scope;
  public final File file;
  public final MutableState modelNameState;
  public final MutableState worldNameState;

  public ExportModelCoroutine(File file, MutableState modelNameState, MutableState worldNameState, Continuation completion) {
    super(2, completion);
    this.file = file;
    this.modelNameState = modelNameState;
    this.worldNameState = worldNameState;
  }

  @Override
  public final Continuation f(Continuation completion, Object value) {
    MutableState modelName = modelNameState;
    MutableState worldName = worldNameState;
    ExportModelCoroutine copy = new ExportModelCoroutine(file, modelName, worldName, completion);
    copy.scope = value;
    return copy;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    CoroutineScope coroutineScope = (CoroutineScope) o1;
    return ((ExportModelCoroutine) f((Continuation) o2, coroutineScope)).l(Unit.INSTANCE);
  }

  @Override
  public final Object l(Object o1) {
    ResultUtil.throwIfFailed(o1);
    CoroutineScope coroutineScope = (CoroutineScope) scope;
    File file = this.file;
    State modelName = modelNameState;
    State worldName = worldNameState;
    Object result;
    // Any Throwable from the export, including one from casting the state values to String, is
    // caught and turned into ResultUtil.failure, so l reports it through its return value instead
    // of throwing.
    try {
      CropRect cropRect = CropPreview.DefaultCropRect;
      // isBlank also treats whitespace-only input such as "  " as missing.
      String value = (String) modelName.getValue();
      // Fall back to a default model name when none was entered.
      result = ModelExporter.export(file, StringsKt.isBlank(value) ? "GarteVel 模型" : value,
              (String) worldName.getValue());
    } catch (Throwable e) {
      result = ResultUtil.failure(e);
    }
    return new V3.j_2(result);
  }
}
