package reconstruction2;

import android.content.Context;

import app.capture.CaptureSelectionHandler;
import app.core.ModelPresetsKt;
import app.media.importer.FrameImportReport;
import app.media.importer.MediaImporter;
import app.media.importer.MediaType;
import app.media.importer.SelectedMedia;
import app.reconstruction.PoseCoverageSummary;
import app.state.DispatchAdapter;
import app.util.hash.ReconstructionHelper;

import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import pose.pipeline.PosePipelineResult;
import pose.pipeline.PoseRunner;
import pose.pipeline.PoseStrategy;
import pose.pipeline.StrategyId;
import reconstruction.JobMode;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.ReconstructionError;
import reconstruction.ReconstructionErrorCode;
import reconstruction.ReconstructionJob;
import scene.train.SceneEngineRunner;
import scene.train.SceneEngineTrainingResult;
import storage.Repository;
import util.logging.FileLogger;

/**
 * Runs one job: frames (0..18 %), pose solving (18..44 %), for CompleteAsset training (55..90 %) and
 * the model export (a CompleteAsset run on a job whose pose step has finished trains on its dataset),
 * and reports every step to report.json, the job log and the sink. Each progress update goes through emitProgress.
 */
public final class ReconstructionPipeline {
   /** The pose role: a helper whose state is the PoseRunner (runPoseInput). */
   public final Object config;
   /** Current time in milliseconds. */
   public final j4.a_2 clock;
   /** Tick of the simulated pose progress while the pose stages run. */
   public final long timeoutMillis;
   /** The frame preparation role (MediaImporter target, prepareFrames). */
   public final DispatchAdapter frames;
   /** The training role (SceneEngineRunner target, runJob). */
   public final DispatchAdapter trainer;
   /** The asset index in which a trained model is marked ready. */
   public final AssetIndex assets;

   public ReconstructionPipeline(Context context) {
      this.config = new ReconstructionHelper(20, new PoseRunner(context));
      this.clock = System::currentTimeMillis;
      this.timeoutMillis = 1500L;
      this.frames = new DispatchAdapter(20, new MediaImporter(context));
      this.trainer = new DispatchAdapter(20, new SceneEngineRunner(context));
      this.assets = new AssetIndex(context.getFilesDir());
   }

   /** Counts image files (jpg, jpeg, png, webp) in dir; with onlyFiles, directories are skipped. */
   public static int countImages(File dir, boolean onlyFiles) {
      File[] files = dir.listFiles();
      if (files == null) return 0;
      int count = 0;
      for (File file : files) {
         if (onlyFiles && !file.isFile()) continue;
         String name = file.getName().toLowerCase();
         if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp")) count++;
      }
      return count;
   }

   /**
    * Publishes one progress update and returns the report written for it. latest keeps the last progress, lastPercent its percent;
    * frameCount, coverage (PoseCoverageSummary), registered and status hold what earlier steps
    * found, and go into report.json together with the file state of the preview and result PLY.
    * Frame import reports from its worker threads, so one update is written at a time.
    */
   public static synchronized ReconstructionReport emitProgress(Object state, k4.t_2 latest, k4.r_2 lastPercent, ReconstructionJob job, List uris, k4.t_2 frameCount, k4.t_2 coverage, k4.t_2 registered, JobPaths paths, k4.t_2 status, long startTime, ReconstructionPipeline pipeline, CaptureSelectionHandler sink, JobStage stage, int percent, String message) {
      ReconstructionProgress progress = new ReconstructionProgress(job.id, stage, percent, message, null, null, null, null);
      latest.J = progress;
      lastPercent.J = percent;
      PoseCoverageSummary summary = (PoseCoverageSummary) coverage.J;
      File previewPly = paths.previewPly;
      File resultPly = paths.resultPly;
      long now = ((Number) pipeline.clock.c()).longValue();
      ReconstructionReport report = PlyCleaner.copyJob(
            progress,
            job.mode,
            uris.size(),
            (Integer) frameCount.J,
            (Integer) registered.J,
            summary != null ? Double.valueOf(summary.registeredRatio()) : null,
            summary != null ? summary.matchBreakRisk().name() : null,
            summary != null ? summary.failedImageNames() : W3.u_2.J,
            job.preset.iterations,
            job.preset.maxGaussians,
            previewPly.exists() ? previewPly.getAbsolutePath() : null,
            previewPly.exists() ? "Ready" : null,
            summary != null ? summary.recommendations() : W3.u_2.J,
            status.J != null ? status.J.toString() : null,
            resultPly.exists() ? resultPly.getAbsolutePath() : null,
            resultPly.exists() ? Long.valueOf(resultPly.length()) : null,
            startTime,
            now - startTime);
      report.writeReport(paths.reportJson);
      FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_emit jobId=" + job.id + " stage=" + stage + " percent=" + percent + " message=" + message);
      sink.invoke(progress);
      return report;
   }

   /** Video input is posed with sequential pairs, photos with the baseline exhaustive matching. */
   public static PoseStrategy chooseStrategy(List uris) {
      for (Object item : uris) {
         if (item instanceof SelectedMedia && ((SelectedMedia) item).type == MediaType.Video) {
            ArrayList reasons = new ArrayList();
            reasons.add("video_input");
            return new PoseStrategy(StrategyId.VideoSequentialPreview, 10, reasons, 0);
         }
      }
      return new PoseStrategy(StrategyId.Baseline, null, null, 6);
   }

   /**
    * Runs the job to its end and returns the final report. Runs without suspending, so the
    * continuation is not used.
    */
   public final Object runPipeline(ReconstructionJob job, List uris, JobPaths paths, CaptureSelectionHandler sink, c4.c_2 continuation) {
      long startTime = ((Number) clock.c()).longValue();
      k4.t_2 latest = new k4.t_2();
      k4.r_2 lastPercent = new k4.r_2();
      k4.t_2 frameCount = new k4.t_2();
      k4.t_2 coverage = new k4.t_2();
      k4.t_2 registered = new k4.t_2();
      k4.t_2 status = new k4.t_2();
      FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_start jobId=" + job.id + " mode=" + job.mode + " items=" + uris.size());
      emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Step01, 0, "正在保存和整理输入素材");
      try {
         if (job.mode == JobMode.CompleteAsset && paths.imagesTxt.length() > 0L && paths.points3DTxt.isFile()) {
            // Training on a finished pose step: its frames, dataset and crop box stay as they are.
            frameCount.J = Integer.valueOf(countImages(paths.framesDir, true));
            coverage.J = app.reconstruction.PoseCoverageAnalyzer.analyze(paths.framesDir, paths.sceneDatasetDir);
         } else {
            FrameExtractionProgress onFrames = new FrameExtractionProgress(this, paths, frameCount, null, null, latest, lastPercent, job, uris, coverage, registered, status, startTime, sink);
            FrameImportReport frameReport = frames.prepareFrames(paths, uris, job.preset, onFrames);
            frameCount.J = Integer.valueOf(frameReport.outputFrameCount);
            // The import's quality figures, read by the stage checks, the cache summary and the diagnostics event.
            Files.writeString(paths.frameQualityJson.toPath(), new org.json.JSONObject().put("totalSelectedItems", frameReport.totalSelectedItems)
                  .put("outputFrameCount", frameReport.outputFrameCount).put("skippedFrameCount", frameReport.skippedFrameCount)
                  .put("averageWidth", frameReport.averageWidth).put("averageHeight", frameReport.averageHeight)
                  .put("blurWarningRatio", frameReport.blurWarningRatio).put("exposureWarningRatio", frameReport.exposureWarningRatio).toString());
            if (frameReport.outputFrameCount < 2) {
               return finish(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status,
                     new ReconstructionError(ReconstructionErrorCode.NotEnoughInputFrames, "frames=" + frameReport.outputFrameCount, "可用训练帧不足，请补充素材"));
            }
            emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Step03, 18, "正在进行空三计算");
            PoseStrategy strategy = chooseStrategy(uris);
            PosePipelineResult pose = (PosePipelineResult) t4.w.s(a4.j_2.J, (scope, cont) -> AsyncStepCoroutineKt.runAsyncStep(
                  (kotlinx.coroutines.CoroutineScope) scope, lastPercent, this, paths, frameReport, strategy, null, latest, job, uris,
                  frameCount, coverage, registered, status, startTime, sink, (kotlin.coroutines.Continuation) cont));
            if (!pose.success) {
               String code = pose.errorCode != null ? pose.errorCode.messageKey : "pose_failed";
               return finish(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status,
                     new ReconstructionError(ReconstructionErrorCode.PosePipelineCommandFailed, code, "空三计算失败，请检查素材重叠度后重试"));
            }
            if (pose.sceneDatasetValidationResult != null) {
               registered.J = Integer.valueOf(pose.sceneDatasetValidationResult.registeredImages);
            }
            // The pose step's reports: coverage for report.json, the SfM quality report with its heatmap and residual plots.
            coverage.J = app.reconstruction.PoseCoverageAnalyzer.analyze(paths.framesDir, paths.sceneDatasetDir);
            app.reconstruction.ReportBuilder.buildReport(paths).write(paths.poseQualityReportJson);
            emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Step03, 44, "相机位姿计算完成");
         }
         if (job.mode == JobMode.CompleteAsset) {
            ReconstructionError failed = train(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status);
            if (failed != null) {
               return finish(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status, failed);
            }
         }
         return finish(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status, null);
      } catch (Throwable error) {
         FileLogger.logJobError(paths.mvpLogTxt, "pipeline_failed jobId=" + job.id, error);
         String text = error.getMessage() != null ? error.getMessage() : error.getClass().getName();
         return finish(job, uris, paths, startTime, sink, latest, lastPercent, frameCount, coverage, registered, status,
               new ReconstructionError(error instanceof OutOfMemoryError ? ReconstructionErrorCode.OutOfMemory : ReconstructionErrorCode.Unknown, text, "重建失败，请稍后重试"));
      }
   }

   /**
    * Trains the scene on the pose dataset (cropped to pose/crop/crop_region.json when the user set a
    * crop box), checks and cleans result.ply (the cleaned model replaces it)
    * and marks the asset ready in the index. Returns the error that ends the job, or null.
    */
   private ReconstructionError train(ReconstructionJob job, List uris, JobPaths paths, long startTime, CaptureSelectionHandler sink, k4.t_2 latest, k4.r_2 lastPercent, k4.t_2 frameCount, k4.t_2 coverage, k4.t_2 registered, k4.t_2 status) throws Exception {
      emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Step04, 50, "正在准备训练数据");
      SceneDatasetCropResult cropped = app.core.SelectionExporter.processSelection(paths);
      if (cropped != null) {
         // The frames sit beside the original dataset; the image-cropped set then takes the cropped points.
         app.core.ColmapConverter.convertColmapScene(paths.sceneDatasetDir, paths.imageCroppedSceneDatasetDir, cropped.region, null);
         Files.copy(paths.croppedPoints3DTxt.toPath(), paths.imageCroppedPoints3DTxt.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      k4.p_2 persistGaussians = new k4.p_2();
      persistGaussians.J = true;
      SceneEngineTrainingResult trained = trainer.runJob(paths, ModelPresetsKt.toTrainingConfig(job.preset),
            new ProgressReporter(persistGaussians, new Repository(), paths, this, job, uris, frameCount, registered, coverage, status, startTime, sink::invoke));
      if (!trained.success || !paths.resultPly.isFile() || paths.resultPly.length() <= 1024L) {
         return new ReconstructionError(ReconstructionErrorCode.SceneEngineTrainingFailed, String.valueOf(trained.errorMessage), "模型训练失败，请稍后重试");
      }
      emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Step06, 92, "正在导出模型");
      PlyCleaner.cleanPly(paths.resultPly, paths.cleanResultPly, paths.floaterCleanupMetricsJson);
      if (paths.cleanResultPly.isFile()) {
         Files.copy(paths.cleanResultPly.toPath(), paths.resultPly.toPath(), StandardCopyOption.REPLACE_EXISTING);
      }
      FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_ply_diagnostics jobId=" + job.id + " " + app.core.PlyParser.parsePly(paths.resultPly));
      AssetRecord record = assets.findById(job.id);
      if (record != null) {
         assets.put(new AssetRecord(record.id, record.name, record.createdAtMillis, record.preset, paths.resultPly.getAbsolutePath(), record.thumbnailPath, paths.resultPly.length(), AssetStatus.Completed));
      }
      return null;
   }

   /** Final step: Completed (100 %) without error, Failed otherwise; the report is returned. */
   private ReconstructionReport finish(ReconstructionJob job, List uris, JobPaths paths, long startTime, CaptureSelectionHandler sink, k4.t_2 latest, k4.r_2 lastPercent, k4.t_2 frameCount, k4.t_2 coverage, k4.t_2 registered, k4.t_2 status, ReconstructionError error) {
      if (error == null) {
         ReconstructionReport done = emitProgress(null, latest, lastPercent, job, uris, frameCount, coverage, registered, paths, status, startTime, this, sink, JobStage.Completed, 100, "重建完成");
         queueRunEvent(job, paths);
         return done;
      }
      ReconstructionReport report = PlyCleaner.failedJob(job.id, error, job.mode);
      report.writeReport(paths.reportJson);
      sink.invoke(new ReconstructionProgress(job.id, JobStage.Failed, 0, error.userMessage, null, null, null, null));
      queueRunEvent(job, paths);
      return report;
   }

   /** Builds the run's scene_run_v1 event, queues it under files/gartevel/diag/queue and sends what is due. */
   private void queueRunEvent(ReconstructionJob job, JobPaths paths) {
      File filesDir = assets.indexFile.getParentFile().getParentFile();
      try {
         diagnostics.DiagnosticsReporter run = new diagnostics.DiagnosticsReporter(filesDir, java.util.UUID.randomUUID().toString(),
               new diagnostics.HardwareSnapshot(android.os.Build.BOARD, android.os.Build.HARDWARE, android.os.Build.VERSION.SDK_INT, android.os.Build.SUPPORTED_ABIS[0], null, null));
         diagnostics.DiagnosticsReporter queue = new diagnostics.DiagnosticsReporter(filesDir, new diagnostics.DefaultValueSupplier(1));
         queue.enqueue(paths.diagSummaryJson, run.buildReport(paths, job.mode, job.preset));
         new diagnostics.DiagSyncTask(0, new frames.Anchor(new diagnostics.DiagnosticReporter(), 0, queue)).c();
      } catch (Exception e) {
         FileLogger.logWarning("diag_event_failed jobId=" + job.id, e);
      }
   }
}
