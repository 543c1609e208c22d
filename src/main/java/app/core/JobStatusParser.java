/*
 * Turns a job status JSON file into a ReconstructionRunState, or returns null when the path is not
 * a regular file or parsing fails. The stage is looked up by exact name among JobStage.ENTRIES,
 * with Created as the fallback. Missing string fields read as empty strings and missing timestamps
 * read as 0.
 */
package app.core;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import reconstruction.JobStage;
import reconstruction2.ReconstructionRunState;

public abstract class JobStatusParser {
    public static ReconstructionRunState readJobStatus(final File file) {
        if (!file.isFile()) {
            return null;
        }
        Object result;
        try {
            // A syntax error from the JSONObject constructor is thrown inside the try, so it ends
            // in the catch instead of reaching the caller.
            final JSONObject jsonObject = new JSONObject(h4.k_2.k(file));
            final String stageName = jsonObject.optString("stage", "Created");
            final String jobId = jsonObject.optString("jobId");
            final String serviceRunId = jsonObject.optString("serviceRunId");
            final String status = jsonObject.optString("status");
            final d4.a_2 entries = JobStage.ENTRIES;
            final java.util.Iterator iterator = entries.iterator();
            JobStage jobStage;
            // The match on name() is exact and case-sensitive: a stage of "created" finds nothing,
            // leaves jobStage null and still resolves to Created below.
            while (true) {
                if (!iterator.hasNext()) {
                    jobStage = null;
                    break;
                }
                final Object next = iterator.next();
                if (Intrinsics.areEqual(((JobStage)next).name(), stageName)) {
                    jobStage = (JobStage)next;
                    break;
                }
            }
            JobStage resolvedStage;
            if ((resolvedStage = jobStage) == null) {
                resolvedStage = JobStage.Created;
            }
            final long lastHeartbeatAt = jsonObject.optLong("lastHeartbeatAt", 0L);
            final long updatedAt = jsonObject.optLong("updatedAt", 0L);
            result = new ReconstructionRunState(jobId, serviceRunId, status, resolvedStage, lastHeartbeatAt, updatedAt);
        }
        catch (Throwable e) {
            result = ResultUtil.failure(e);
        }
        // A failure result means the file could not be read or parsed.
        return (ReconstructionRunState) (!(result instanceof V3.i) ? result : null);
    }
}
