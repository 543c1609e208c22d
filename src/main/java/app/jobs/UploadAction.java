/*
 * Three upload actions behind one callback, chosen by which constructor ran. Kind 0 shares a given
 * file, kind 1 passes the text in state to MediaCaptureScreen.handleScannedLink, and kind 2 turns
 * a pending PhotoCaptureDraft into Uris for MediaCaptureScreen.onMediaPicked. The other states are
 * mostly forwarded: kind 0 sets resultState to TRUE, and kind 2 hands it to
 * MediaCaptureScreen.setFlag.
 */
package app.jobs;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import app.capture.MediaCaptureScreen;
import app.capture.PhotoCaptureDraft;
import app.compose.MutableState;
import app.geometry.ColorScheme;
import app.ui.model.MaterialType;
import app.viewer.CropRect;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class UploadAction implements j4.Function0 {
  public final int kind;
  public final MutableState state;
  public final Context context;
  /**
   * A y4.d_2 for kinds 0 and 1; for kind 2 a MutableState, which onMediaPicked receives.
   */
  public final Object scope;
  public final MutableState resultState;
  public final MutableState statusState;
  public final MutableState progressState;
  public final MutableState busyState;
  /**
   * This is a File for kind 0, a pending MutableState for kind 1 and a g2.B_2 navController for kind
   * 2.
   */
  public final Object payload;

  public UploadAction(Context context, File file, MutableState state, MutableState resultState, MutableState statusState, MutableState progressState, MutableState busyState, y4.d_2 scope) {
    kind = 0;
    payload = file;
    this.context = context;
    this.scope = scope;
    this.state = state;
    this.resultState = resultState;
    this.statusState = statusState;
    this.progressState = progressState;
    this.busyState = busyState;
  }

  public UploadAction(Context context, g2.B_2 launcher, MutableState state, MutableState resultState, MutableState statusState, MutableState progressState, MutableState busyState, MutableState scope) {
    kind = 2;
    this.context = context;
    payload = launcher;
    this.state = state;
    this.resultState = resultState;
    this.statusState = statusState;
    this.progressState = progressState;
    this.busyState = busyState;
    this.scope = scope;
  }

  public UploadAction(Context context, MutableState state, MutableState resultState, MutableState statusState, MutableState progressState, MutableState busyState, MutableState pending, y4.d_2 scope) {
    kind = 1;
    this.context = context;
    this.scope = scope;
    this.state = state;
    this.resultState = resultState;
    this.statusState = statusState;
    this.progressState = progressState;
    this.busyState = busyState;
    payload = pending;
  }

  @Override
  public final Object invoke() {
    MutableState state = this.state;
    Unit unit = Unit.INSTANCE;
    Object payload = this.payload;
    Object scope = this.scope;
    switch (kind) {
      case 0:
        {
          File file = (File) payload;
          // A null file does nothing, not even clear state.
          if (file != null) {
            CropRect cropRect = CropPreview.DefaultCropRect;
            // state is cleared before validation, so an earlier message disappears and only the
            // rejection text, if any, is left.
            state.setValue(null);
            String extension = FilesKt.getExtension(file);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            // Lowercasing with Locale.US makes the check case-insensitive whatever the device
            // locale. "scan.PLY" passes, while "scan.obj" and a name with no extension, whose
            // extension is empty, are rejected.
            String lowerExtension = extension.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
            // Only PLY and SOG files can be shared to the cloud.
            boolean supported = W3.C_2.b(new String[]{"sog", "ply"}).contains(lowerExtension);
            if (!supported) {
              state.setValue("云端分享只支持 PLY 或 SOG 文件。");
              // The same text goes into state and into a long Toast (duration 1).
              Toast.makeText(context,
                      "云端分享只支持 PLY 或 SOG 文件。", 1)
                      .show();
            } else {
              Boolean flag = Boolean.TRUE;
              resultState.setValue(flag);
              ShareFileTask shareTask = new ShareFileTask(file, statusState, progressState, resultState, context, busyState, state, null);
              // ShareFileTask receives the file, the context and all five states, and is passed to
              // t4.w.p with the scope cast to y4.d_2.
              t4.w.p((y4.d_2) scope, null, 0, shareTask, 3);
            }
          }
          return unit;
        }
      case 1:
        {
          ColorScheme colorScheme = MediaCaptureScreen.colorScheme;
          // The link is read from state when the action runs and passed on as is, null included.
          String value = (String) state.getValue();
          y4.d_2 coroutineScope = (y4.d_2) scope;
          MutableState pendingState = (MutableState) payload;
          MediaCaptureScreen.handleScannedLink(context, coroutineScope, resultState, statusState, progressState, busyState, pendingState, value);
          return unit;
        }
      default:
        {
          ColorScheme colorScheme = MediaCaptureScreen.colorScheme;
          PhotoCaptureDraft draft = (PhotoCaptureDraft) state.getValue();
          // With no draft pending, the action does nothing.
          if (draft != null) {
            Iterable uriTexts = draft.uriTexts;
            // The list is presized to the uriTexts count when it is a Collection, otherwise to 10.
            // Each string goes through Uri.parse in order.
            int size = CollectionsKt.collectionSizeOrDefault(uriTexts, 10);
            ArrayList list = new ArrayList<>(size);
            for (String s : (Iterable<String>) uriTexts) {
              list.add(Uri.parse(s));
            }
            // The draft is cleared after every Uri is parsed and before the hand-off, so
            // onMediaPicked works from the parsed list, not from state.
            state.setValue(null);
            MediaCaptureScreen.setFlag(resultState, draft.append);
            MaterialType materialType = MaterialType.Capture;
            MutableState scopeState = (MutableState) scope;
            MediaCaptureScreen.onMediaPicked(resultState, statusState, context, (g2.B_2) payload, progressState, busyState, scopeState, list, materialType);
          }
          return unit;
        }
    }
  }
}
