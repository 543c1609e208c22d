/*
 * Callback invoked with a done count and a total while training frames are extracted. Each call
 * recounts the images in the job's frames directory and turns that count into a progress value
 * from 0 to 18. It then builds a status message and passes it, with the shared job state, to
 * ReconstructionPipeline.emitProgress under JobStage.Step02. The constructor only stores the
 * references it is handed. frameCount is the one holder this class writes; the others are passed
 * through unchanged.
 */
package reconstruction2;

import app.capture.CaptureSelectionHandler;
import app.math.MathUtils;
import app.numbers.Indexes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.ReconstructionJob;

import java.util.List;

public final class FrameExtractionProgress implements j4.Function2 {
   public final k4.r_2 lastPercent;
   public final ReconstructionJob job;
   public final Object uris;
   public final k4.t_2 frameCount;
   public final k4.t_2 coverage;
   public final k4.t_2 registered;
   public final ReconstructionPipeline pipeline;
   public final JobPaths paths;
   public final Object state;
   public final k4.t_2 latest;
   public final Integer totalFrames;
   public final k4.t_2 status;
   public final long startTimeMillis;
   public final CaptureSelectionHandler sink;

   public FrameExtractionProgress(ReconstructionPipeline pipeline, JobPaths paths, k4.t_2 frameCount, Integer totalFrames, Object state, k4.t_2 latest, k4.r_2 lastPercent, ReconstructionJob job, List uris, k4.t_2 coverage, k4.t_2 registered, k4.t_2 status, long startTimeMillis, CaptureSelectionHandler sink) {
      this.pipeline = pipeline;
      this.paths = paths;
      this.frameCount = frameCount;
      this.totalFrames = totalFrames;
      this.state = state;
      this.latest = latest;
      this.lastPercent = lastPercent;
      this.job = job;
      this.uris = uris;
      this.coverage = coverage;
      this.registered = registered;
      this.status = status;
      this.startTimeMillis = startTimeMillis;
      this.sink = sink;
   }

   public final Object invoke(Object done, Object total) {
      int doneCount = (Integer)done;
      int totalCount = (Integer)total;
      // The directory count, not the callback's done value, is what gets recorded in frameCount
      // and shown in the message.
      int extracted = ReconstructionPipeline.countImages(this.paths.framesDir, true);
      // A zero count leaves the earlier frame count in place instead of resetting it.
      if (extracted > 0) {
         this.frameCount.J = extracted;
      }

      // Frame extraction covers the first 18 progress points.
      int progress;
      // A positive expected frame total takes priority, and the callback's own ratio is the
      // fallback. For example, 40 of 120 expected frames gives 40*18/120 = 6. A count above the
      // total is clamped to 18.
      if (this.totalFrames != null && this.totalFrames > 0) {
         progress = MathUtils.clamp(Indexes.roundToInt(extracted * 18.0 / this.totalFrames), 0, 18);
      } else if (totalCount > 0) {
         progress = MathUtils.clamp(Indexes.roundToInt(doneCount * 18.0 / totalCount), 0, 18);
      } else {
         progress = 0;
      }

      String extractedText = extracted > 0 ? "\uff0c\u5df2\u62bd\u53d6 " + extracted + " 张" : "";
      String counterText;
      // The counter appears only when both counts are positive. For example, done 3 of total 10
      // gives " 3/10".
      if (totalCount > 0 && doneCount > 0) {
         StringBuilder builder = new StringBuilder();
         builder.append(" ");
         builder.append(doneCount);
         builder.append("/");
         builder.append(totalCount);
         counterText = builder.toString();
      } else {
         counterText = "";
      }

      ReconstructionPipeline.emitProgress(this.state, this.latest, this.lastPercent, this.job, (List)this.uris, this.frameCount, this.coverage, this.registered, this.paths, this.status, this.startTimeMillis, this.pipeline, this.sink, JobStage.Step02, progress, "正在抽取训练帧" + counterText + extractedText);
      return Unit.INSTANCE;
   }
}
