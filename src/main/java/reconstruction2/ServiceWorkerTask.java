/*
 * Runnable that runs one reconstruction job on a worker thread, logs its start and finish to the
 * job log, and then releases the service. It clears the service's active job and worker thread if
 * they still point at this job and thread, and calls stopSelf with its start id.
 */
package reconstruction2;

import com.gartevel.reconstruction.ReconstructionService;
import kotlin.jvm.internal.Intrinsics;
import reconstruction.JobMode;
import reconstruction.JobPaths;
import reconstruction.ReconstructionPreset;
import util.logging.FileLogger;

public final class ServiceWorkerTask implements Runnable {
	public final JobPaths paths;
	public final String jobId;
	public final ReconstructionService service;
	public final JobMode mode;
	public final ReconstructionPreset preset;
	public final String runId;
	public final int startId;

	public ServiceWorkerTask(JobPaths paths, String jobId, ReconstructionService service, JobMode mode, ReconstructionPreset preset, String runId, int startId) {
		this.paths = paths;
		this.jobId = jobId;
		this.service = service;
		this.mode = mode;
		this.preset = preset;
		this.runId = runId;
		this.startId = startId;
	}

	@Override
	public final void run() {
		JobPaths paths = this.paths;
		String jobId = this.jobId;
		ReconstructionService service = this.service;
		// Run the job at background thread priority.
		android.os.Process.setThreadPriority(10);
		FileLogger.logJobInfo(paths.mvpLogTxt, "service_worker_thread_started jobId=".concat(jobId));
		try {
			service.runReconstruction(jobId, this.mode, this.preset, this.runId);
		} finally {
			FileLogger.logJobInfo(paths.mvpLogTxt, "service_worker_thread_finished jobId=".concat(jobId));
			// These checks keep a newer job or worker, set while this one ran, from being cleared.
			// Cleanup runs even when runReconstruction throws, and the exception still propagates.
			if (Intrinsics.areEqual(service.activeJobId, jobId)) {
				service.activeJobId = null;
			}
			if (service.workerThread == Thread.currentThread()) {
				service.workerThread = null;
			}
			// stopSelf with a start id stops the service only if no later start request has
			// arrived.
			service.stopSelf(this.startId);
		}
	}
}
