package storage;

import entries.RepositoryEntry;
import org.json.JSONObject;
import reconstruction.JobPaths;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;

/**
 * Training metrics records by job id. saveEntry writes a record's Gaussian count into the job's
 * training_metrics.json as "gaussianCount", keeping the other keys the file already holds.
 */
public final class Repository {
    public final LinkedHashMap entries = new LinkedHashMap();

    /** The record kept for the job (named by its folder), or a new one without a count. */
    public final RepositoryEntry createEntry(JobPaths job) {
        String id = job.root.getName();
        RepositoryEntry entry = (RepositoryEntry) this.entries.get(id);
        return entry != null ? entry : new RepositoryEntry(id, null);
    }

    public static void saveEntry(JobPaths job, RepositoryEntry entry) {
        File file = job.trainingMetricsJson;
        try {
            JSONObject json = file.exists() ? new JSONObject(h4.k_2.k(file)) : new JSONObject();
            json.put("gaussianCount", entry.numGaussians);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), json.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            util.logging.FileLogger.logWarning("training_metrics_write_failed path=" + file.getAbsolutePath(), e);
        }
    }
}
