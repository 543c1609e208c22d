package app.sync;

import java.util.List;

/**
 * What a dataset sync sends: the job folder name, the name shown for the dataset, and its files
 * (UploadEntry) in upload order.
 */
public final class UploadPackage {
    public final String jobId;
    public final String datasetName;
    public final List<UploadEntry> files;

    public UploadPackage(String jobId, String datasetName, List<UploadEntry> files) {
        this.jobId = jobId;
        this.datasetName = datasetName;
        this.files = files;
    }
}
