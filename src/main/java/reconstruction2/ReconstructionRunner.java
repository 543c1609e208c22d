package reconstruction2;

import app.capture.CaptureSelectionHandler;
import com.gartevel.reconstruction.ReconstructionService;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import reconstruction.JobPaths;
import reconstruction.ReconstructionJob;

/**
 * The block the service runs blocking on its worker thread: builds the pipeline on the service's
 * context and runs the job, with the service's progress handler (watchdog stage, run state,
 * notification) as the sink. Returns the final ReconstructionReport.
 */
public final class ReconstructionRunner implements j4.Function2 {
   public final ReconstructionService service;
   public final ReconstructionJob job;
   public final List uris;
   public final JobPaths paths;
   public final ReconstructionWatchdog watchdog;
   public final k4.s_2 lastLogTime;
   public final String jobId;
   public final String serviceRunId;
   public final k4.t_2 lastNotified;

   public ReconstructionRunner(ReconstructionService service, ReconstructionJob job, List uris, JobPaths paths, ReconstructionWatchdog watchdog, k4.s_2 lastLogTime, String jobId, String serviceRunId, k4.t_2 lastNotified, c4.c_2 completion) {
      this.service = service;
      this.job = job;
      this.uris = uris;
      this.paths = paths;
      this.watchdog = watchdog;
      this.lastLogTime = lastLogTime;
      this.jobId = jobId;
      this.serviceRunId = serviceRunId;
      this.lastNotified = lastNotified;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // The handler keeps its own throttling state in kotlin refs.
      CaptureSelectionHandler sink = new CaptureSelectionHandler(watchdog, new Ref.LongRef(), paths, jobId, service, serviceRunId, new Ref.ObjectRef());
      return new ReconstructionPipeline(service).runPipeline(job, uris, paths, sink, (c4.c_2) null);
   }
}
