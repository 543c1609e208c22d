/*
 * Builds the Compose content for a photo draft: a column with two text lines, followed by a
 * full-width row holding two actions. The first line includes draft.uriCount, and draft.append
 * chooses which of two fixed strings the second line shows. The row's first action is an
 * UpdateActionTask with code 4 over the draft, context, photoDraftState and appendSelectionState.
 * The second is an ActionRunner that also gets takePhotoLauncher and photoUriState. Each action is
 * paired with a label constant from CaptureComposables.
 */
package app.capture;

import app.jobs.ActionRunner;
import app.jobs.UpdateActionTask;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.util.hash.ComposeNodeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.geometry.B1_2;
import app.geometry.f0_2;

import q0.e0_2;

public final class PhotoCaptureDraftContent implements j4.Function2 {
    public final PhotoCaptureDraft draft;
    public final Context context;
    public final d.h_2 takePhotoLauncher;
    public final q0.U_2 photoDraftState;
    public final q0.U_2 appendSelectionState;
    public final q0.U_2 photoUriState;

    public PhotoCaptureDraftContent(Context context, d.h_2 takePhotoLauncher, q0.U_2 photoDraftState, q0.U_2 appendSelectionState, q0.U_2 photoUriState, PhotoCaptureDraft photoCaptureDraft) {
        this.draft = photoCaptureDraft;
        this.context = context;
        this.takePhotoLauncher = takePhotoLauncher;
        this.photoDraftState = photoDraftState;
        this.appendSelectionState = appendSelectionState;
        this.photoUriState = photoUriState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // When the low two bits of the second argument equal 2 and composer.B() returns true, only
        // composer.P() runs and none of the content below is built.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            b0.b_2 arrangement = b0.j_2.a;
            b0.g_2 spacing = new b0.g_2(8);
            C0.l_2 modifier = C0.l_2.a;
            b0.u_2 columnPolicy = b0.s_2.a(spacing, C0.b_2.U, composer, 6);
            int columnHash = composer.P;
            e0_2 columnLocals = composer.m();
            C0.o_2 columnModifier = C0.a_2.d(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            // composer.l(nodeFactory) runs when composer.O is true and composer.h0() runs
            // otherwise. The row below repeats this same sequence.
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            b1.h_2 setLocals = b1.i.d;
            q0.d_2.U(setLocals, columnLocals, composer);
            b1.h_2 setHash = b1.i.f;
            // The key hash is written when composer.O is true or when the value from composer.K()
            // differs from columnHash; otherwise it is left as is.
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                ComposeNodeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnModifier, composer);
            PhotoCaptureDraft draft = this.draft;
            // The count comes from uriCount, which was fixed when the draft was constructed.
            B1_2.b("\u5df2\u62cd " + draft.uriCount + " \u5f20\u7167\u7247\u3002", null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Only the append flag chooses between the two strings.
            B1_2.b(draft.append
                    ? "\u53ef\u4ee5\u7ee7\u7eed\u62cd\u7167\uff0c\u6216\u786e\u8ba4\u8ffd\u52a0\u5230\u5f53\u524d\u9879\u76ee\u3002"
                    : "\u53ef\u4ee5\u7ee7\u7eed\u62cd\u7167\uff0c\u6216\u786e\u8ba4\u521b\u5efa\u65b0\u9879\u76ee\u3002",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The row fills the available width, and its policy, locals, hash and modifier are set
            // with the same setters the column used.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.e, C0.b_2.S, composer, 6);
            int rowHash = composer.P;
            e0_2 rowLocals = composer.m();
            C0.o_2 rowModifier = C0.a_2.d(fillWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            q0.d_2.U(setLocals, rowLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowHash)) {
                ComposeNodeHelpers.setCompositeKeyHash(rowHash, composer, rowHash, setHash);
            }
            q0.d_2.U(setModifier, rowModifier, composer);
            composer.U(908823023);
            boolean draftChanged = composer.h(draft);
            Context context = this.context;
            // Uses `|` rather than `||`, so composer.h runs for both draft and context on every
            // pass and is not skipped once one returns true.
            boolean confirmInvalid = draftChanged | composer.h(context);
            Object confirmCached = composer.K();
            q0.O_2 empty = q0.l_2.a;
            q0.U_2 photoDraftState = this.photoDraftState;
            q0.U_2 appendSelectionState = this.appendSelectionState;
            // The confirm action is rebuilt only when draft or context changes or nothing is
            // cached. photoDraftState and appendSelectionState are not keys, so new state objects keep the old
            // action.
            if (confirmInvalid || confirmCached == empty) {
                composer.e0(confirmCached = new UpdateActionTask(draft, context, photoDraftState, appendSelectionState, 4));
            }
            Function0 onConfirm = (Function0) confirmCached;
            composer.p(false);
            // The confirm action is paired with captureConfirmLambda, which holds
            // ButtonLabelContent.DeletePreviousLabel.
            f0_2.h(onConfirm, null, false, null, null, null, null, null, null, CaptureComposables.captureConfirmLambda, composer, 805306368, 510);
            composer.U(908841657);
            boolean contextChanged = composer.h(context);
            d.h_2 launcher = this.takePhotoLauncher;
            // As above, the non-short-circuit `|` makes composer.h run for all three keys on every
            // pass.
            boolean continueInvalid = contextChanged | composer.h(launcher) | composer.h(draft);
            Object continueCached = composer.K();
            // Keys are context, launcher and draft. photoUriState, appendSelectionState and photoDraftState are
            // captured without being keys.
            if (continueInvalid || continueCached == empty) {
                composer.e0(continueCached = new ActionRunner(context, launcher, appendSelectionState, photoDraftState, this.photoUriState, draft));
            }
            Function0 onContinue = (Function0) continueCached;
            composer.p(false);
            // The continue action is paired with captureCancelLambda, which holds
            // ButtonLabelContent.ContinueShootingLabel.
            f0_2.h(onContinue, null, false, null, null, null, null, null, null, CaptureComposables.captureCancelLambda, composer, 805306368, 510);
            // One composer.p(true) matches the row's node sequence and the next matches the
            // column's, innermost first.
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
