/*
 * Two composable bodies chosen by kind. Kind 0 draws an ActionIcon whose click handler is a
 * remembered FlagSetter on valueState. Any other kind draws an InputField that shows valueState's
 * string and writes edits back through a remembered StateSetter. Both read loadingState as a
 * q0.U_2, and both skip all drawing when the low change bits of the second argument equal 2 and
 * the composer reports that it can skip.
 */
package app.jobs;

import app.capture.CaptureComposables;
import app.compose.ComposableLambdas;
import app.compose.ComposerConstants;
import app.compose.Composer;
import app.compose.MutableState;
import app.geometry.ActionIcon;
import app.geometry.InputField;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements j4.Function2 {
  public final int kind;
  public final MutableState valueState;
  public final MutableState loadingState;

  public ErrorMessageContent(MutableState valueState, MutableState loadingState, int kind) {
    this.kind = kind;
    this.valueState = valueState;
    this.loadingState = loadingState;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) o1;
          // Only the low two bits are tested: a value of 6 gives 2 and may skip, while 3 or 0
          // always draws.
          if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            composer.startGroup(-2112412337);
            // Remember the click handler across recompositions.
            Object o3 = composer.rememberedValue();
            // No key is checked here, so the handler built from the first valueState stays in use
            // even if this lambda is later built with another state.
            if (o3 == ComposerConstants.EMPTY) {
              o3 = new FlagSetter(valueState, 21);
              composer.updateRememberedValue(o3);
            }
            Function0 onRetry = (Function0) o3;
            composer.endGroup(false);
            // The third argument is the negation of CropPreview.readProgressValue on loadingState;
            // the cast to q0.U_2 throws if the state is of another type.
            ActionIcon.draw(onRetry, null, !CropPreview.readProgressValue((q0.U_2) loadingState), null, null, null, null, null, null,
                    ShareLambdas.lambda21, composer, 805306374, 506);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) o1;
          if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            String value = (String) valueState.getValue();
            composer.startGroup(-1246014778);
            boolean valueChanged = composer.changed(valueState);
            Object o3 = composer.rememberedValue();
            // Unlike kind 0, a change to valueState rebuilds the StateSetter, so edits go to the
            // state currently being shown.
            if (valueChanged || o3 == ComposerConstants.EMPTY) {
              o3 = new StateSetter(valueState, 18);
              composer.updateRememberedValue(o3);
            }
            Function1 onValueChange = (Function1) o3;
            composer.endGroup(false);
            InputField.draw(value, onValueChange, null, false, false, null, CaptureComposables.videoCaptureIconLambda, null,
                    null, null, null, null,
                    ComposableLambdas.composableLambda(-84896573, new ErrorMessageLambda((q0.U_2) loadingState, 8), composer),
                    false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 384, 0, 8384444);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
