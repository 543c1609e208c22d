/*
 * Uploads a diagnostic bundle for one job and records how the upload went. f builds a fresh
 * instance bound to the given continuation and keeps the passed value in scope, and j chains f
 * with l. l exports a bundle from the job's paths, takes an optional error code from the job
 * report, builds a small JSON payload and passes both to DiagnosticReporter.uploadIssue. On both
 * the success and the failure path it hands a status JSON to h4.k_2.m with the upload-state file,
 * then returns the sent flag, or FALSE when a step threw.
 */
package app.capture;

import app.core.ClientIdStore;
import app.core.JobFileLayout;
import app.core.ResultUtil;

import diagnostics.DiagnosticReporter;

import reconstruction.JobPaths;

import app.util.hash.ReconstructionHelper;

import util.logging.FileLogger;

import V3.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public final class IssueUploadJob extends c4.j_2 implements j4.e_2 {

    /**
     * Holds the value passed to f; it stays null on instances built directly by the constructor.
     */
    public Object scope;

    public final Context appContext;

    public final String jobId;

    public IssueUploadJob(Context appContext, String jobId, a4.d_2 continuation) {
        super(2, continuation);
        this.appContext = appContext;
        this.jobId = jobId;
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object value) {
        IssueUploadJob job = new IssueUploadJob(appContext, jobId, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object j(Object value, Object continuation) {
        t4.v_2 coroutineScope = (t4.v_2) value;
        return ((IssueUploadJob) f((a4.d_2) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object result) {
        try {
            // A failed incoming result is rethrown here, before any file work, and the outer catch
            // passes it on unchanged.
            ResultUtil.throwIfFailed(result);
            t4.v_2 coroutineScope = (t4.v_2) scope;
            Context context = appContext;
            File filesDir = context.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
            String jobId = this.jobId;
            JobPaths jobPaths = JobFileLayout.forJob(filesDir, jobId);
            File uploadStateFile = jobPaths.diagUploadStateJson;
            Object outcome;
            try {
                File bundleFilesDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(bundleFilesDir, "getFilesDir(...)");
                // The bundle is exported before the report is read, so a malformed report fails
                // only after exportBundle has already run.
                File bundleFile = new ReconstructionHelper(4, bundleFilesDir).exportBundle(jobPaths);
                File reportFile = jobPaths.reportJson;
                String errorCode = null;
                if (!reportFile.isFile()) {
                    reportFile = null;
                }
                JSONObject report;
                if (reportFile != null) {
                    // Text that is not valid JSON makes the JSONObject constructor throw, which
                    // lands in the catch and takes the failure branch below.
                    String reportText = h4.k_2.k(reportFile);
                    report = new JSONObject(reportText);
                } else {
                    report = null;
                }
                if (report != null) {
                    JSONObject error = report.optJSONObject("error");
                    if (error != null) {
                        errorCode = error.optString("code");
                    }
                }
                // Example: no report file, no error object, or an error without a code all end as
                // an empty code; optString already turns a missing code into an empty string.
                String code = errorCode == null ? "" : errorCode;
                JSONObject payloadBase = new JSONObject();
                File clientIdDir = context.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(clientIdDir, "getFilesDir(...)");
                // rid is the decimal hash of the job id, not the id itself, so it can carry a
                // leading minus sign.
                JSONObject payload = payloadBase.put("sid", ClientIdStore.getClientId(clientIdDir))
                        .put("rid", String.valueOf(jobId.hashCode())).put("app", "0.0.6").put("code", code);
                DiagnosticReporter reporter = new DiagnosticReporter();
                Intrinsics.checkNotNull(payload);
                boolean sent = reporter.uploadIssue(bundleFile, payload);
                File parentFile = uploadStateFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                String state = new JSONObject().put("status", sent ? "sent" : "failed")
                        .put("updatedAt", System.currentTimeMillis()).toString();
                Intrinsics.checkNotNullExpressionValue(state, "toString(...)");
                h4.k_2.m(uploadStateFile, state);
                outcome = sent;
            } catch (Throwable th) {
                outcome = ResultUtil.failure(th);
            }
            // outcome is either the sent Boolean or the value from ResultUtil.failure; only a
            // non-null failure takes the branch below.
            Throwable failure = V3.j_2.a(outcome);
            if (failure != null) {
                FileLogger.logError("issue_upload_failed jobId=".concat(jobId), failure);
                File parentFile = uploadStateFile.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // Unlike a false upload result, this record also names the thrown class, e.g.
                // JSONException when the report text is not valid JSON.
                String state = new JSONObject().put("status", "failed").put("updatedAt", System.currentTimeMillis())
                        .put("lastErrorClass", failure.getClass().getSimpleName()).toString();
                Intrinsics.checkNotNullExpressionValue(state, "toString(...)");
                h4.k_2.m(uploadStateFile, state);
                // Callers see FALSE both for a refused upload and for a thrown error; only the
                // state record tells them apart.
                outcome = Boolean.FALSE;
            }
            return outcome;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves with its own type; the
        // RuntimeException return type is never reached and only lets callers write throw.
        throw (T) thrown;
    }
}
