/*
 * A single-argument callback whose behavior depends on branch, with state and callback
 * reinterpreted per branch. Branch 0 pulls raw strings from scanned items, picks the first one
 * that passes QR content validation and forwards it to a Function1 at most once per shared
 * AtomicBoolean. Branch 1 takes a pending foreground service start out of a MutableState and
 * clears it; if the start throws, it logs to the job's log file and shows a toast. Any other
 * branch writes the pairing base URL and the session id and token to a file as indented JSON.
 */
package app.sync;

import app.capture.MediaCaptureScreen;
import app.capture.PendingForegroundServiceStart;
import app.core.DetectionResultParcel;
import app.core.QrContentValidator;
import app.core.ResultUtil;
import app.core.ScanResultParcel;

import diagnostics.DefaultValueSupplier;

import util.logging.FileLogger;

import collections.Iterables;

import io.FileUtils;


import runtime.MutableState;

import results.ResultWrapper;

import scanning.LinkItem;

import outcome.Failure;
import outcome.OutcomeChecks;
import outcome.Unit;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class DatasetSyncContinuation implements j4.Function1 {

    /* ---------------- state ---------------- */

    public final Object state;
    /**
     * 0 selects QR content, 1 starts the foreground service, anything else writes the session
     * file; state and callback are cast according to this value.
     */
    public final int branch;
    public final Object callback;

    /* ---------------- constructors ---------------- */

    public DatasetSyncContinuation(Object state, int branch, Object callback) {
        this.state = state;
        this.branch = branch;
        this.callback = callback;
    }

    /**
     * The context argument is not stored. This constructor always selects branch 0, with the flag
     * as state and the listener as callback.
     */
    public DatasetSyncContinuation(
            AtomicBoolean detected,
            Function1 onDetected,
            DefaultValueSupplier context) {

        this.branch = 0;
        this.state = detected;
        this.callback = onDetected;
    }

    /* ---------------- invoke ---------------- */

    @Override
    public Object invoke(Object argument) {
        switch (branch) {

            /* ---------------- QR content selection ---------------- */
            case 0: {
                List<LinkItem> fileModels = (List<LinkItem>) argument;
                // The computed size only sets the initial capacity; it does not limit how many
                // values are collected.
                List<String> filePaths = new ArrayList<>(
                        Iterables.collectionSizeOrDefault(
                                fileModels,
                                10
                        )
                );

                for (LinkItem item : fileModels) {
                    ResultWrapper resultItem = item.payload;
                    String value;

                    // Kind 12 carries a ScanResultParcel read through rawValue. Every other kind
                    // is cast to DetectionResultParcel, so an unexpected payload type throws
                    // ClassCastException out of invoke.
                    switch (resultItem.kind) {
                        case 12: {
                            ScanResultParcel replyData = (ScanResultParcel) resultItem.payload;
                            value = replyData.rawValue;
                            break;
                        }
                        default:
                            DetectionResultParcel detection = (DetectionResultParcel) resultItem.payload;
                            value = detection.value;
                            break;
                    }
                    filePaths.add(value);
                }
                String chosen = null;
                // Validation runs in list order and stops at the first value that validates. A
                // value whose validation throws or returns null is skipped. For [a, b, c], where a
                // throws and b validates, c is never checked.
                for (String raw : filePaths) {
                    Object validated;
                    try {
                        validated = QrContentValidator.validateQrContent(raw);
                    } catch (Throwable e) {
                        validated = ResultUtil.createFailure(e);
                    }
                    if (validated instanceof Failure) {
                        validated = null;
                    }
                    String valid = (String) validated;
                    if (valid != null) {
                        chosen = valid;
                        break;
                    }
                }
                // compareAndSet makes delivery one-shot across every continuation sharing this
                // flag. The first caller with a valid value flips the flag to true and invokes the
                // callback; later callers do nothing, even with different values. If no value
                // validates, the flag stays false.
                if (chosen != null
                        && ((AtomicBoolean) state).compareAndSet(false, true)) {
                    ((Function1) callback).invoke(chosen);
                }
                return Unit.INSTANCE;
            }

            /* ---------------- foreground service start ---------------- */
            case 1: {
                Context context = (Context) callback;
                MutableState pendingHandle = (MutableState) state;
                PendingForegroundServiceStart pendingStart =
                        (PendingForegroundServiceStart) pendingHandle.getValue();

                // The pending value is cleared before the start is attempted, so it is consumed
                // once even if the start fails. When the value is null, the clear is the only
                // effect.
                pendingHandle.setValue(null);
                if (pendingStart != null) {
                    Object result;
                    try {
                        MediaCaptureScreen.onForegroundServiceStarted(context, pendingStart);
                        result = Unit.INSTANCE;
                    } catch (Throwable e) {
                        result = ResultUtil.createFailure(e);
                    }
                    Throwable error = OutcomeChecks.exceptionOrNull(result);
                    if (error != null) {
                        // The failure is logged to the job's own log file under
                        // pendingStart.jobPaths, tagged with the job id.
                        FileLogger.logJobError(pendingStart.jobPaths.mvpLogTxt,
                                "ui_start_foreground_service_after_notification_permission_failed jobId="
                                        .concat(pendingStart.jobId), error);
                        String message = error.getMessage();
                        // An exception without a message falls back to its simple class name, so a
                        // bare IllegalStateException shows as IllegalStateException after the
                        // toast's failed-to-start-training prefix.
                        if (message == null) {
                            message = error.getClass().getSimpleName();
                        }
                        Toast.makeText(context,
                                "启动训练失败：" + message,
                                Toast.LENGTH_LONG).show();
                    }
                }
                return Unit.INSTANCE;
            }

            /* ---------------- session metadata write ---------------- */
            default: {
                // The argument must be a DatasetSyncSessionResponse and callback a
                // ReceiverPairing. Only baseUrl, sessionId and sessionToken are written; the
                // device fields are not.
                DatasetSyncSessionResponse json =
                        (DatasetSyncSessionResponse) argument;
                ReceiverPairing credential =
                        (ReceiverPairing) callback;

                File savedFile = (File) state;
                File parent = savedFile.getParentFile();
                // mkdirs creates any missing parent directories, and its boolean result is not
                // checked. A file with no parent skips this step.
                if (parent != null) {
                    parent.mkdirs();
                }

                String text;
                try {
                    // With org.json, putting a null value removes the key, so a null sessionToken
                    // is simply absent. toString(2) indents by two spaces, giving a multi-line
                    // object.
                    text = new JSONObject()
                            .put("baseUrl", credential.baseUrl)
                            .put("sessionId", json.sessionId)
                            .put("sessionToken", json.sessionToken)
                            .toString(2);
                } catch (JSONException e) {
                    // JSONException is checked, so it is rethrown unchanged through sneakyThrow
                    // instead of being wrapped; callers see the original exception type.
                    throw sneakyThrow(e);
                }

                FileUtils.writeText(savedFile, text);
                return Unit.INSTANCE;
            }
        }
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // treats the path as ended.
        throw (T) thrown;
    }
}
