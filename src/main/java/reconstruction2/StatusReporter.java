/*
 * Turns each pose-pipeline stage update into a job-level progress report. It places the stage
 * position inside the 18..44 percent band. It builds a Chinese message from a phase prefix and a
 * localized stage name. It then calls ReconstructionPipeline.emitProgress with stage Step03,
 * passing along all the shared holders and the collector it was built with. Both switches accept
 * only the two phase ordinals 0 and 1; any other phase throws J1.j_2.
 */
package reconstruction2;

import app.capture.CaptureSelectionHandler;
import pose.pipeline.PosePipelineStageProgress;
import pose.pipeline.ProgressPhase;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.ReconstructionJob;

import java.util.List;

public final class StatusReporter implements j4.c_2 {
   public final ReconstructionJob $config;

   public final JobPaths $job;

   public final long $startTime;

   public final Object $state;

   public final Object $uris;

   public final k4.t_2 $latest;

   public final k4.t_2 $frameCount;

   public final k4.t_2 $coverage;

   public final k4.t_2 $registered;

   public final k4.t_2 $status$delegate;

   public final CaptureSelectionHandler $collector;

   public final k4.r_2 $lastPercent;

   public final ReconstructionPipeline owner;

   public StatusReporter(
      ReconstructionPipeline owner,
      Object state,
      k4.t_2 latest,
      k4.r_2 lastPercent,
      ReconstructionJob config,
      List uris,
      k4.t_2 frameCount,
      k4.t_2 coverage,
      k4.t_2 registered,
      JobPaths job,
      k4.t_2 status,
      long startTime,
      CaptureSelectionHandler collector
   ) {
      this.owner = owner;
      this.$state = state;
      this.$latest = latest;
      this.$lastPercent = lastPercent;
      this.$config = config;
      this.$uris = uris;
      this.$frameCount = frameCount;
      this.$coverage = coverage;
      this.$registered = registered;
      this.$job = job;
      this.$status$delegate = status;
      this.$startTime = startTime;
      this.$collector = collector;
   }

   @Override
   public final Object k(Object update) {
      PosePipelineStageProgress progress = (PosePipelineStageProgress)update;
      int stageCount = progress.stageCount;
      // A stage count below 1 is raised to 1, so the later division never divides by zero.
      if (stageCount < 1) {
         stageCount = 1;
      }

      ProgressPhase phase = progress.phase;
      // Example: an update for stage index 2 of 4 in phase 0 becomes index 1, giving 1/4 * 26 + 18
      // = 24.5. Phase 1 of the same stage gives 2/4 * 26 + 18 = 31.0, before each is converted to
      // an int.
      int stageIndex = progress.stageIndex;
      switch (phase.ordinal()) {
         case 0:
            // a stage that has only begun is not yet counted as done
            stageIndex--;
            break;
         case 1:
            break;
         default:
            throw new J1.j_2(0);
      }

      // pose solving covers the 18..44 percent band of the whole job
      int percent = W2.K_2.f(m4.a_2.a((double)W2.K_2.f(stageIndex, 0, stageCount) / stageCount * 26 + 18), 18, 44);
      JobStage stage = JobStage.Step03;
      ReconstructionPipeline $this$emitProgress = this.owner;
      String prefix;
      switch (phase.ordinal()) {
         case 0:
            // Phase 0 uses the prefix for "in progress" and phase 1 uses the prefix for
            // "completed", matching the index adjustment above.
            prefix = "正在";
            break;
         case 1:
            prefix = "已完成";
            break;
         default:
            throw new J1.j_2(0);
      }

      String localizedStageName = progress.stageName;
      // Known stage identifiers are replaced with Chinese labels. Any other name is kept as given
      // and still gets the prefix.
      switch (localizedStageName) {
         case "compute_matches":
            localizedStageName = "匹配特征点";
            break;
         case "image_listing":
            localizedStageName = "生成相机列表";
            break;
         case "pose":
            localizedStageName = "求解相机位姿";
            break;
         case "compute_features":
            localizedStageName = "提取特征点";
            break;
         case "dataset_export":
            localizedStageName = "导出训练数据";
            break;
         case "geometric_filter":
            localizedStageName = "几何过滤";
            break;
         case "compute_pose_data_color":
            localizedStageName = "生成彩色稀疏点云";
            break;
         default:
            break;
      }

      String message = prefix.concat(localizedStageName);
      // The percent and the message go into the shared emitProgress routine along with this
      // reporter's captured state.
      ReconstructionPipeline.emitProgress(
         this.$state,
         this.$latest,
         this.$lastPercent,
         this.$config,
         (List)this.$uris,
         this.$frameCount,
         this.$coverage,
         this.$registered,
         this.$job,
         this.$status$delegate,
         this.$startTime,
         $this$emitProgress,
         this.$collector,
         stage,
         percent,
         message
      );
      return V3.o_2.a;
   }
}
