/*
 * Composable slot content that chooses its body by kind. It keeps the callbacks it builds in the
 * composer's remembered values and rebuilds them only when a captured state or the context reports
 * a change.
 */
package sync;

import android.content.Context;

import app.capture.CaptureCleanupAction;
import app.capture.CaptureComposables;
import app.core.BarcodeScannerScreen;
import app.sync.ScanToggleAction;
import app.sync.StateUpdateCallback;

/**
 * Dialog slots of the capture screen. Kind 0 is the QR scanner dialog's content: a scanned link
 * goes to the screen's link handler, a scanner failure to the manual link input, and cancelling
 * also falls back to the manual input; each closes the scanner. Kind 1 is the photo draft dialog's
 * cancel button, which discards the draft.
 */
public final class DialogSlotContent implements j4.e_2 {
    public final int kind;
    public final q0.U_2 first;
    /**
     * Holds a state for kind 0 and a Context for kind 1. j casts it according to kind, so kind and
     * the type of this value must match.
     */
    public final Object second;
    public final q0.U_2 third;

    /**
     * Any non-zero kind takes the draft branch in j, which casts second to Context. For a state
     * passed here, only kind 0 is usable.
     */
    public DialogSlotContent(q0.U_2 onScannedState, q0.U_2 onManualInputState, q0.U_2 scannerVisibleState, int kind) {
        this.kind = kind;
        this.first = onScannedState;
        this.second = onManualInputState;
        this.third = scannerVisibleState;
    }

    /**
     * The kind is fixed at 1, so this always takes the draft branch.
     */
    public DialogSlotContent(q0.U_2 photoDraftState, Context context, q0.U_2 appendSelectionState) {
        this.kind = 1;
        this.first = photoDraftState;
        this.second = context;
        this.third = appendSelectionState;
    }

    @Override
    public final Object j(Object composerObj, Object changedFlags) {
        q0.o_2 composer = (q0.o_2) composerObj;
        // When the low two bits of the flags equal 2 and composer.B() is true, the body calls P
        // and returns without emitting content.
        if ((((Number) changedFlags).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return V3.o_2.a;
        }
        // K()'s result is compared with this reference. A match, or any reported change, makes the
        // branch build new callbacks and store them with e0.
        q0.O_2 empty = q0.l_2.a;
        if (this.kind == 0) {
            q0.U_2 onManualInputState = (q0.U_2) this.second;
            composer.U(1902145617);
            // Uses | rather than || so that f runs for all three states on every pass, even after
            // an earlier one reports a change.
            boolean changed = composer.f(this.first) | composer.f(onManualInputState) | composer.f(this.third);
            Object callbacks = composer.K();
            if (changed || callbacks == empty) {
                // All three callbacks live in one stored array, so they are rebuilt together. The
                // casts after p rely on this element order.
                callbacks = new Object[] {new StateUpdateCallback(this.first, this.third, 1),
                        new StateUpdateCallback(onManualInputState, this.third, 2),
                        new ScanToggleAction(onManualInputState, this.third, 1)};
                composer.e0(callbacks);
            }
            composer.p(false);
            Object[] scanCallbacks = (Object[]) callbacks;
            // The first two elements are passed as j4.c_2 and the third as j4.a_2, matching the
            // order in which the array was filled.
            BarcodeScannerScreen.BarcodeScanLayout((j4.c_2) scanCallbacks[0], (j4.c_2) scanCallbacks[1],
                    (j4.a_2) scanCallbacks[2], composer, 0);
        } else {
            Context context = (Context) this.second;
            composer.U(-1620370254);
            boolean changed = composer.f(this.first) | composer.h(context) | composer.f(this.third);
            Object discard = composer.K();
            if (changed || discard == empty) {
                // Captures the draft state, context and append selection in one action built with
                // 1.
                discard = new CaptureCleanupAction(this.first, context, this.third, 1);
                composer.e0(discard);
            }
            composer.p(false);
            n0.f0_2.h((kotlin.jvm.functions.Function0) discard, null, false, null, null, null, null, null, null,
                    CaptureComposables.captureOptionLambda, composer, 805306368, 510);
        }
        return V3.o_2.a;
    }
}
