package jobstate;

import java.util.List;

/**
 * The job's input manifest (metadata.json): the job id, a hash over its inputs and the
 * fingerprint of each input file.
 */
public final class JobManifest {
    public final String jobId;
    public final String inputHash;
    public final List fingerprints;

    public JobManifest(String jobId, String inputHash, List fingerprints) {
        this.jobId = jobId;
        this.inputHash = inputHash;
        this.fingerprints = fingerprints;
    }
}
