/*
 * Captures every argument of CropPreview.showJobDetails, so the call can be replayed later as a
 * two-argument function taking a Composer and a boxed int.
 */
package app.jobs;

import app.compose.ComposeUtils;
import app.compose.Composer;
import app.flow.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class ImportDialogContent implements j4.Function2 {
  public final String name;
  public final File file;
  public final File cacheFile;
  public final File previewFile;
  public final Function0 onConfirm;
  public final Function0 onDismiss;
  public final Modifier modifier;
  public final int flags;

  public ImportDialogContent(String name, File file, File cacheFile, File previewFile, Function0 onConfirm, Function0 onDismiss, Modifier modifier, int flags) {
    this.name = name;
    this.file = file;
    this.cacheFile = cacheFile;
    this.previewFile = previewFile;
    this.onConfirm = onConfirm;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    Composer composer = (Composer) o1;
    ((Integer) o2).getClass();
    // The caller's int is only unboxed, which throws on null. The flags sent on come from the
    // stored value with bit 0 forced on; for example, 4 becomes 5 before
    // ComposeUtils.updateChangedFlags.
    int changed = ComposeUtils.updateChangedFlags(flags | 1);
    String name = this.name;
    Function0 onDismiss = this.onDismiss;
    Modifier modifier = this.modifier;
    // onConfirm and onDismiss are cast to functions.Callback here, so a Function0 that does not
    // implement it fails when the content runs, not at construction.
    CropPreview.showJobDetails(name, file, cacheFile, previewFile, (functions.Callback) onConfirm, (functions.Callback) onDismiss, modifier, composer, changed);
    return Unit.INSTANCE;
  }
}
