/*
 * Handles each scene-training progress update. When options.J is set, it records the update's
 * Gaussian count as a repository entry. It then builds a TrainingScene ReconstructionProgress and
 * rewrites the job's report JSON with the job config, pose coverage, cache status, file info and
 * elapsed time. It appends a log line and finally passes the progress to the collector. Frame
 * count, registered count, coverage and status are read from the J field of the shared holders on
 * every call, so each report carries their values at the moment of the update.
 */
package reconstruction2;

import app.reconstruction.PoseCoverageSummary;
import entries.RepositoryEntry;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.ReconstructionJob;
import scene.train.SceneEngineProgress;
import storage.CacheSummary;
import storage.Repository;
import util.logging.FileLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressReporter implements j4.c_2 {
   public final ReconstructionJob $config;

   public final JobPaths $job;

   public final long $startTime;

   public final k4.p_2 $options;

   public final Repository $repository;

   public final List $uris;

   public final k4.t_2 $frameCount;

   public final k4.t_2 $registered;

   public final k4.t_2 $status$delegate;

   public final k4.t_2 $coverage;

   public final j4.c_2 $collector;

   public final ReconstructionPipeline runner;

   public ProgressReporter(
      k4.p_2 options,
      Repository repository,
      JobPaths job,
      ReconstructionPipeline runner,
      ReconstructionJob config,
      List uris,
      k4.t_2 frameCount,
      k4.t_2 registered,
      k4.t_2 coverage,
      k4.t_2 status,
      long startTime,
      j4.c_2 collector
   ) {
      this.$options = options;
      this.$repository = repository;
      this.$job = job;
      this.runner = runner;
      this.$config = config;
      this.$uris = uris;
      this.$frameCount = frameCount;
      this.$registered = registered;
      this.$coverage = coverage;
      this.$status$delegate = status;
      this.$startTime = startTime;
      this.$collector = collector;
   }

   @Override
   public final Object k(Object update) {
      SceneEngineProgress progress = (SceneEngineProgress)update;
      Intrinsics.checkNotNullParameter(progress, "progress");
      // An entry is created only when options.J is true and the update carries a Gaussian count.
      // It goes into the repository's entries map under its id, replacing any entry with that id,
      // and is then saved for this job.
      boolean persistGaussians = this.$options.J;
      JobPaths job = this.$job;
      Integer numGaussians = progress.numGaussians;
      if (persistGaussians) {
         Repository repository = this.$repository;
         if (numGaussians != null) {
            RepositoryEntry entry = RepositoryEntry.create(repository.createEntry(job), numGaussians);
            ((LinkedHashMap)repository.entries).put(entry.id, entry);
            Repository.saveEntry(job, entry);
         }
      }

      Integer inputItems = this.$uris.size();
      Integer frameCount = (Integer)this.$frameCount.J;
      Integer registeredImageCount = (Integer)this.$registered.J;
      PoseCoverageSummary coverage = (PoseCoverageSummary)this.$coverage.J;
      CacheSummary status = (CacheSummary)this.$status$delegate.J;
      ReconstructionPipeline pipelineRef = this.runner;
      int maxIterations = progress.maxIterations;
      int iteration = progress.iteration;
      // A zero or negative maxIterations yields a fraction of 0.0 instead of dividing by zero.
      // Example: iteration 500 of 1000 gives 0.5, and 0.5 * 35 + 55 = 72.5 before it becomes an
      // int percent.
      double iterationFraction = maxIterations > 0 ? (double)iteration / maxIterations : 0.0;
      ReconstructionJob pipelineConfig = this.$config;
      // training covers the 55..90 percent band of the whole job
      int percent = W2.K_2.f(m4.a_2.a(W2.K_2.d(iterationFraction, 0.0, 1.0) * 35 + 55), 55, 90);
      String text = progress.message;
      // The Gaussian text goes into the memoryText slot of the progress. A missing count prints as
      // "Gaussians null".
      String resultText = "Gaussians " + numGaussians;
      ReconstructionProgress reconstructionProgress = new ReconstructionProgress(
         pipelineConfig.id,
         JobStage.TrainingScene,
         percent,
         s4.h_2.p(text) ? "正在本机训练，请保持应用在前台" : text,
         null,
         null,
         null,
         resultText
      );
      // With no coverage, the ratio, risk and failed names are null. The failed-image list and the
      // recommendations then fall back to W3.u_2.J.
      Double registeredRatio = coverage != null ? Double.valueOf(coverage.registeredRatio()) : null;
      String matchBreakRisk = coverage != null ? coverage.matchBreakRisk().name() : null;
      ArrayList failedImageNames = coverage != null ? coverage.failedImageNames() : null;
      List failedImages = failedImageNames == null ? W3.u_2.J : failedImageNames;
      File previewPly = job.previewPly;
      // The preview path, and the "Ready" status, are set only if the preview file exists when
      // this update is handled.
      String previewPath = previewPly.exists() ? previewPly.getAbsolutePath() : null;
      String previewStatus = previewPly.exists() ? "Ready" : null;
      List recommendations = coverage != null ? coverage.recommendations() : null;
      if (recommendations == null) {
         recommendations = W3.u_2.J;
      }

      String statusText = status != null ? status.reuseValue : null;
      File resultPly = job.resultPly;
      String resultPath = resultPly.exists() ? resultPly.getAbsolutePath() : null;
      // The result size is read only when the result file exists, so an absent file gives a null
      // size rather than 0.
      Long resultSize = resultPly.exists() ? Long.valueOf(resultPly.length()) : null;
      long startTime = this.$startTime;
      Long startedAtMillis = startTime;
      // Elapsed time is the number read from the runner's clock minus startTime, so both must use
      // the same unit.
      Long elapsed = ((Number)((j4.a_2)pipelineRef.clock).c()).longValue() - startTime;
      // The report file is rewritten on every update and always reflects the latest call.
      PlyCleaner.copyJob(
            reconstructionProgress,
            pipelineConfig.mode,
            inputItems,
            frameCount,
            registeredImageCount,
            registeredRatio,
            matchBreakRisk,
            failedImages,
            pipelineConfig.preset.iterations,
            pipelineConfig.preset.maxGaussians,
            previewPath,
            previewStatus,
            recommendations,
            statusText,
            resultPath,
            resultSize,
            startedAtMillis,
            elapsed
         )
         .writeReport(job.reportJson);
      FileLogger.logJobInfo(
         job.mvpLogTxt,
         "pipeline_scene_progress jobId="
            + pipelineConfig.id
            + " stage="
            + progress.stage
            + " iteration="
            + iteration
            + "/"
            + maxIterations
            + " percent="
            + percent
            + " gaussians="
            + numGaussians
            + " message="
            + text
      );
      // The collector gets the progress only after the report and the log line are written.
      this.$collector.k(reconstructionProgress);
      return V3.o_2.a;
   }
}
