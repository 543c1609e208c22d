/*
 * Four untyped fields take different roles depending on which constructor filled them, and each
 * method casts them to the types its role expects. With a File, session id and HardwareSnapshot,
 * buildReport merges a reconstruction job's JSON outputs into one compact event. With a File and a
 * clock Callback, enqueue stores an event file and a pending state file under a queue folder, and
 * markSent and markFailed later rewrite that state; all three then refresh state.json through
 * flushState. Other constructors index emoji metadata into a char array and trie, or drive
 * per-component vector animation from specs. Calling a method outside the role its constructor set
 * up fails with ClassCastException.
 */
package diagnostics;

import app.core.Checks;
import app.core.JsonOptionals;
import app.core.QualityConfigs;
import app.core.ResultUtil;
import app.core.SingletonProvider;
import app.core.ThreadAssert;

import app.update.status.UpdateStatus;

import app.util.hash.HashCombiner;
import app.util.hash.Releasable;
import app.util.hash.Rescaler;
import app.util.hash.WorkItem;

import reconstruction.JobMode;
import reconstruction.JobPaths;
import reconstruction.QualityTier;
import reconstruction.ReconstructionPreset;

import futures.FutureUtils;

import resources.ResourceHolder;

import errors.UnsupportedOrdinalException;

import fling.Curve;
import fling.Easing;
import fling.Easings;
import fling.Segment;

import dependencies.DependencyProvider;

import animation.SourceSpec;
import animation.SpecArray;
import animation.Vec;
import animation.VectorSpec;

import lang.Failure;

import ranges.MathUtils;

import collections.ByteArrays;
import collections.IndexIterator;

import emoji.MetadataItem;
import emoji.MetadataTrie;

import flatbuffer.MetadataBuffer;
import flatbuffer.MetadataTable;

import app.update.LineParsers;

import android.graphics.Typeface;
import android.os.Build;

import work.WorkState;

import io.FileUtils;

import functions.Callback;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import iterators.RangeIterator;

import listeners.Listener;

import text.Charsets;
import text.StringUtils;

import inject.ServiceProvider;

import sync.SyncTask;
import sync.TaskScheduler;

import tasks.TaskPair;

import store.StateStore;

import upload.UploaderProvider;

/**
 * 诊断上报器：以文件队列持久化诊断事件及其状态。
 */
public final class DiagnosticsReporter implements VectorSpec, ServiceProvider {
  /**
   * Retry delays in milliseconds used by markFailed: 5 * 60 * 1000 = 300000 for the first failure,
   * rising to one day.
   */
  private static final long BACKOFF_1 = 5 * 60 * 1000L;
  private static final long BACKOFF_2 = 30 * 60 * 1000L;
  private static final long BACKOFF_3 = 2 * 60 * 60 * 1000L;
  private static final long BACKOFF_4 = 24 * 60 * 60 * 1000L;

  /**
   * Holds the diag folder, the session File, a SpecArray, a Rescaler, a DependencyProvider or
   * metadata defaults, depending on the constructor.
   */
  public Object baseDir;
  /**
   * Holds the queue folder, the session id String, a cached value Vec, the emoji char array or a
   * provider.
   */
  public Object queueDir;
  /**
   * Holds state.json, a HardwareSnapshot, a cached velocity Vec, the emoji trie or an uploader
   * provider.
   */
  public Object stateFile;
  /**
   * Holds the clock Callback, a cached end-velocity Vec, the Typeface or a provider.
   */
  public Object timeSource;

  /**
   * Stores the value only in baseDir and leaves the other fields null; vector methods fill their
   * cache fields lazily on first call.
   */
  public DiagnosticsReporter(Object value) {
    this.baseDir = value;
  }

  /** 汇总任务各阶段的产物文件，生成诊断事件 JSON。 */
  public JSONObject buildReport(
      JobPaths paths, JobMode mode, ReconstructionPreset preset)
      throws IOException, NoSuchAlgorithmException, JSONException {
    // Every stage file is read with readJsonOrEmpty, so a missing or unparseable file gives an
    // empty object and its fields drop out. org.json's put removes a key when the value is null,
    // so a null from the optional lookups leaves that key out entirely.
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(preset, "preset");
    JSONObject report = readJsonOrEmpty(paths.reportJson);
    JSONObject trainingMetrics = readJsonOrEmpty(paths.trainingMetricsJson);
    JSONObject frameQuality = readJsonOrEmpty(paths.frameQualityJson);
    JSONObject poseJson = readJsonOrEmpty(paths.poseSummaryJson);
    JSONObject strategyJson = readJsonOrEmpty(paths.poseStrategyJson);
    JSONObject poseQualityJson = readJsonOrEmpty(paths.poseQualityReportJson);
    // A FastPreview run reports the Fast tier's settings under "cfg" and ignores the preset passed
    // in.
    ReconstructionPreset effectivePreset =
        mode == JobMode.FastPreview
            ? QualityConfigs.forQuality(QualityTier.Fast)
            : preset;
    // queueDir must hold the session id String here, so only the session constructor supports this
    // method.
    JSONObject event = new JSONObject().put("t", "scene_run_v1").put("sid", (String) this.queueDir);
    String name = paths.root.getName();
    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
    // The run id is the SHA-256 of the job root folder name, mapped per byte by LineParsers(5) and
    // cut to 24 characters. The same folder name always gives the same id, and the name itself is
    // not sent.
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    byte[] bytes = name.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    byte[] digest = messageDigest.digest(bytes);
    Intrinsics.checkNotNull(digest);
    String rid = StringUtils.truncate(ByteArrays.mapBytes(digest, new LineParsers(5)), 24);
    JSONObject withRid = event.put("rid", rid);
    // Under the session constructor this is DefaultValueSupplier(0), so "ts" is ISO offset text
    // rather than milliseconds.
    Callback clock = (Callback) this.timeSource;
    JSONObject withTimestamp = withRid.put("ts", clock.get());
    JSONObject withDevice;
    withDevice = withTimestamp.put("app", new JSONObject().put("v", "0.0.6").put("p", "android"))
                .put(
                    "dev",
                    new JSONObject()
                        .put(
                            "m",
                            StringUtils.normalize(Build.MANUFACTURER + " " + Build.MODEL)
                                .toString())
                        .put("os", Build.VERSION.RELEASE));
    HardwareSnapshot hardware = (HardwareSnapshot) this.stateFile;
    JSONObject hardwareJson = new JSONObject()
                .put("c", hardware.chip)
                .put("g", hardware.hardware)
                .put("api", hardware.apiLevel)
                .put("abi", hardware.abi)
                .put("mt", hardware.memoryTotal)
                .put("ma", hardware.memoryAvailable)
                .put("low", null);
    Intrinsics.checkNotNullExpressionValue(hardwareJson, "put(...)");
    JSONObject withHardware = withDevice.put("hw", hardwareJson);
    // The branches follow JobMode's declaration order: ordinal 0 maps to cover, 1 to quick and 2
    // to full. A new constant without a branch makes the whole report throw.
    int ordinal = mode.ordinal();
    String modeName;
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          throw new UnsupportedOrdinalException(0);
        }
        modeName = "full";
      } else {
        modeName = "quick";
      }
    } else {
      modeName = "cover";
    }
    JSONObject withMode = withHardware.put("mode", modeName);
    // optString gives "" when stage is absent. "Completed" and "Failed" get short names, and any
    // other stage is lowercased with the root locale, so "Training" becomes "training".
    String stage = report.optString("stage");
    Intrinsics.checkNotNullExpressionValue(stage, "optString(...)");
    String phase;
    if (stage.equals("Completed")) {
      phase = "done";
    } else if (stage.equals("Failed")) {
      phase = "failed";
    } else {
      phase = stage.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(phase, "toLowerCase(...)");
    }
    JSONObject withConfig = withMode.put("phase", phase);
    withConfig =
        withConfig.put(
            "cfg",
            new JSONObject()
                .put("fps", effectivePreset.frameRateFps)
                .put("res", effectivePreset.inputResolution)
                .put("steps", effectivePreset.iterations)
                .put("cap", effectivePreset.maxGaussians)
                .put("view", effectivePreset.shDegree));
    // Without stageTimings every stage duration comes back null and the "dur" object holds only
    // "total", if that is found.
    JSONObject stageTimings = trainingMetrics.optJSONObject("stageTimings");
    if (stageTimings == null) {
      stageTimings = new JSONObject();
    }
    JSONObject durations = new JSONObject().put("prep", JsonOptionals.optLong(stageTimings, "frameImportMillis"));
    // sfmMillis takes priority, and poseMillis is used only when sfmMillis is missing.
    Long poseMillis = JsonOptionals.optLong(stageTimings, "sfmMillis");
    if (poseMillis == null) {
      poseMillis = JsonOptionals.optLong(stageTimings, "poseMillis");
    }
    JSONObject stageDurations = durations.put("pose", poseMillis)
            .put("fit", JsonOptionals.optLong(stageTimings, "trainingMillis"))
            .put("pack", JsonOptionals.optLong(stageTimings, "exportMillis"));
    // The training metrics total wins, and the job report's durationMillis fills in only when it
    // is absent.
    Long totalMillis = JsonOptionals.optLong(trainingMetrics, "durationMillis");
    if (totalMillis == null) {
      totalMillis = JsonOptionals.optLong(report, "durationMillis");
    }
    JSONObject durationsJson = stageDurations.put("total", totalMillis);
    Intrinsics.checkNotNullExpressionValue(durationsJson, "put(...)");
    JSONObject withDurations = withConfig.put("dur", durationsJson);
    JSONObject input = new JSONObject().put("items", JsonOptionals.optInteger(report, "inputItems"));
    // The frame quality output count takes priority over the report's frameCount.
    Integer frameCount = JsonOptionals.optInteger(frameQuality, "outputFrameCount");
    if (frameCount == null) {
      frameCount = JsonOptionals.optInteger(report, "frameCount");
    }
    JSONObject inputJson = input.put("frames", frameCount)
                .put("w", JsonOptionals.optInteger(frameQuality, "averageWidth"))
                .put("h", JsonOptionals.optInteger(frameQuality, "averageHeight"))
                .put("blur", JsonOptionals.optDouble(frameQuality, "blurWarningRatio"))
                .put("exposure", JsonOptionals.optDouble(frameQuality, "exposureWarningRatio"));
    Intrinsics.checkNotNullExpressionValue(inputJson, "put(...)");
    JSONObject withInput = withDurations.put("in", inputJson);
    // 优先使用位姿摘要中的失败图像列表，缺失时回退到任务报告
    int missCount;
    JSONArray failedNames = poseJson.optJSONArray("failedImageNames");
    if (failedNames != null) {
      missCount = failedNames.length();
    } else {
      JSONArray reportFailedNames = report.optJSONArray("failedImageNames");
      // With neither list present, missCount is 0, so missZone becomes "none".
      missCount = reportFailedNames != null ? reportFailedNames.length() : 0;
    }
    JSONObject solve = new JSONObject();
    Integer registeredCount = JsonOptionals.optInteger(poseJson, "registeredImageCount");
    if (registeredCount == null) {
      registeredCount = JsonOptionals.optInteger(report, "registeredImageCount");
    }
    solve = solve.put("ok", registeredCount);
    Double registeredRatio = JsonOptionals.optDouble(poseJson, "registeredRatio");
    if (registeredRatio == null) {
      registeredRatio = JsonOptionals.optDouble(report, "registeredRatio");
    }
    JSONObject solveWithRatio =
        solve.put("ratio", registeredRatio);
    // A blank value in the pose summary falls back to the report; if both are missing, risk is
    // sent as "".
    String matchBreakRisk = poseJson.optString("matchBreakRisk");
    if (StringUtils.isBlank(matchBreakRisk)) {
      matchBreakRisk = report.optString("matchBreakRisk");
    }
    Intrinsics.checkNotNullExpressionValue(matchBreakRisk, "ifBlank(...)");
    String risk = matchBreakRisk.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(risk, "toLowerCase(...)");
    // missRun is clamped to 0 or 1 (3 misses give 1), and missZone is only "none" or "mixed". Both
    // come from the count alone, not from where the misses were.
    JSONObject solveJson = solveWithRatio.put("risk", risk)
                .put("miss", missCount)
                .put("missRun", missCount > 1 ? 1 : missCount)
                .put("missZone", missCount == 0 ? "none" : "mixed");
    // Strategy fields are copied under shorter keys only when present and not JSON null, so a
    // partial strategy file adds just the fields it has.
    if (strategyJson.has("strategy") && !strategyJson.isNull("strategy")) {
      solveJson.put("strategy", strategyJson.optString("strategy"));
    }
    if (strategyJson.has("windowSize") && !strategyJson.isNull("windowSize")) {
      solveJson.put("window", strategyJson.optInt("windowSize"));
    }
    if (strategyJson.has("originalFrameCount") && !strategyJson.isNull("originalFrameCount")) {
      solveJson.put("sourceFrames", strategyJson.optInt("originalFrameCount"));
    }
    if (strategyJson.has("poseInputFrameCount") && !strategyJson.isNull("poseInputFrameCount")) {
      solveJson.put("poseFrames", strategyJson.optInt("poseInputFrameCount"));
    }
    if (strategyJson.has("pairCount") && !strategyJson.isNull("pairCount")) {
      solveJson.put("pairs", strategyJson.optInt("pairCount"));
    }
    if (strategyJson.has("adjacentPairCount") && !strategyJson.isNull("adjacentPairCount")) {
      solveJson.put("adjacentPairs", strategyJson.optInt("adjacentPairCount"));
    }
    if (strategyJson.has("loopPairCount") && !strategyJson.isNull("loopPairCount")) {
      solveJson.put("loopPairs", strategyJson.optInt("loopPairCount"));
    }
    if (strategyJson.has("fallbackReason") && !strategyJson.isNull("fallbackReason")) {
      solveJson.put("fallback", strategyJson.optString("fallbackReason"));
    }
    // Pose quality numbers, including nested track, point error and camera stats, are collected
    // here. "quality" is attached only when at least one was found.
    JSONObject qualityMetrics = new JSONObject();
    Number sparsePointCount = JsonOptionals.optInteger(poseQualityJson, "sparsePointCount");
    if (sparsePointCount != null) {
      qualityMetrics.put("sparsePoints", sparsePointCount.intValue());
    }
    Number reprojectionRmsPx = JsonOptionals.optDouble(poseQualityJson, "reprojectionRmsPx");
    if (reprojectionRmsPx != null) {
      double reprojectionRmsPxValue = reprojectionRmsPx.doubleValue();
      qualityMetrics.put("reprojectionRmsPx", reprojectionRmsPxValue);
    }
    Number reprojectionObservationCount = JsonOptionals.optInteger(poseQualityJson, "reprojectionObservationCount");
    if (reprojectionObservationCount != null) {
      qualityMetrics.put("reprojectionObservationCount", reprojectionObservationCount.intValue());
    }
    JSONObject trackLengthStats = poseQualityJson.optJSONObject("trackLengthStats");
    if (trackLengthStats != null) {
      Number trackMean = JsonOptionals.optDouble(trackLengthStats, "mean");
      if (trackMean != null) {
        qualityMetrics.put("trackMean", trackMean.doubleValue());
      }
      Number trackP90 = JsonOptionals.optDouble(trackLengthStats, "p90");
      if (trackP90 != null) {
        qualityMetrics.put("trackP90", trackP90.doubleValue());
      }
    }
    JSONObject pointErrorStats = poseQualityJson.optJSONObject("pointErrorStats");
    if (pointErrorStats != null) {
      Number pointErrorMean = JsonOptionals.optDouble(pointErrorStats, "mean");
      if (pointErrorMean != null) {
        qualityMetrics.put("pointErrorMean", pointErrorMean.doubleValue());
      }
      Number pointErrorP90 = JsonOptionals.optDouble(pointErrorStats, "p90");
      if (pointErrorP90 != null) {
        qualityMetrics.put("pointErrorP90", pointErrorP90.doubleValue());
      }
    }
    JSONObject cameraSummary = poseQualityJson.optJSONObject("cameraSummary");
    if (cameraSummary != null) {
      Number cameraCount = JsonOptionals.optInteger(cameraSummary, "count");
      if (cameraCount != null) {
        qualityMetrics.put("cameraCount", cameraCount.intValue());
      }
    }
    if (poseQualityJson.has("qualityLevel") && !poseQualityJson.isNull("qualityLevel")) {
      qualityMetrics.put("level", poseQualityJson.optString("qualityLevel"));
    }
    JSONObject summary = (qualityMetrics.length() > 0) ? qualityMetrics : null;
    if (summary != null) {
      solveJson.put("quality", summary);
    }
    Intrinsics.checkNotNull(solveJson);
    JSONObject withSolve = withInput.put("solve", solveJson);
    JSONObject output = new JSONObject().put("points", JsonOptionals.optInteger(trainingMetrics, "gaussianCount"));
    Long plySizeBytes = JsonOptionals.optLong(trainingMetrics, "plySizeBytes");
    if (plySizeBytes == null) {
      plySizeBytes = JsonOptionals.optLong(report, "plySizeBytes");
    }
    JSONObject outputJson = output.put("bytes", plySizeBytes);
    Intrinsics.checkNotNullExpressionValue(outputJson, "put(...)");
    JSONObject withOutput = withSolve.put("out", outputJson);
    // With no error object, JSONObject.NULL is stored, so "err" is present even on success.
    // Otherwise the message has the base folder's paths sanitized and is cut to 500 characters.
    JSONObject error = report.optJSONObject("error");
    Object errorJson;
    File baseDir = (File) this.baseDir;
    if (error == null) {
      errorJson = JSONObject.NULL;
      Intrinsics.checkNotNullExpressionValue(errorJson, "NULL");
    } else {
      event = new JSONObject().put("code", error.optString("code"));
      String technicalMessage = error.optString("technicalMessage");
      Intrinsics.checkNotNullExpressionValue(technicalMessage, "optString(...)");
      errorJson = event.put(
          "msg",
          StringUtils.truncate(
              DiagLogReader.sanitizePaths(baseDir, technicalMessage),
              500));
      Intrinsics.checkNotNullExpressionValue(errorJson, "put(...)");
    }
    JSONObject withError = withOutput.put("err", errorJson);
    JSONObject logs = new JSONObject();
    // A null tail means no snapshot; "logs" is added only when at least one tail was read.
    String appTail = DiagLogReader.readLogSnapshot(paths.mvpLogTxt, baseDir);
    if (appTail != null) {
      logs.put("appTail", appTail);
    }
    String sceneTail = DiagLogReader.readLogSnapshot(paths.sceneEngineLogsTxt, baseDir);
    if (sceneTail != null) {
      logs.put("sceneTail", sceneTail);
    }
    if (logs.length() > 0) {
      withError.put("logs", logs);
    }
    Intrinsics.checkNotNull(withError);
    return withError;
  }

  /**
   * On the first call, timeSource lazily gets a copy of initialVelocity, and later calls overwrite
   * that same Vec. The caller receives the shared buffer and must copy it before the next call.
   * The loop runs over the cached vector's size, taking each component's spec from the SpecArray
   * in baseDir.
   */
  @Override
  public Vec getEndVelocity(Vec initialValue, Vec targetValue, Vec initialVelocity) {
    if (this.timeSource == null) {
      this.timeSource = initialVelocity.copy();
    }
    Vec endVelocityVector = (Vec) this.timeSource;
    if (endVelocityVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
      throw null;
    }
    int size = endVelocityVector.size();
    for (int i = 0; i < size; i++) {
      Vec target = (Vec) this.timeSource;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
        throw null;
      }
      target.set(i, ((SpecArray) this.baseDir).get(i).endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
    }
    Vec result = (Vec) this.timeSource;
    if (result == null) {
      Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
      throw null;
    }
    return result;
  }

  /**
   * Takes the longest component duration. Components of 100 ns and 250 ns give 250, and a
   * zero-size start vector gives 0.
   */
  @Override
  public long getMaxDuration(Vec start, Vec end, Vec initial) {
    Iterator iterator = MathUtils.range(0, start.size()).iterator();
    long maxLoop = 0L;
    while (((RangeIterator) iterator).hasNext) {
      int index = ((IndexIterator) iterator).nextInt();
      SpecArray array = (SpecArray) this.baseDir;
      long loop = array.get(index).durationNanos(start.get(index), end.get(index), initial.get(index));
      maxLoop = Math.max(maxLoop, loop);
    }
    return maxLoop;
  }

  /**
   * Same lazy shared-buffer pattern as getEndVelocity, but cached in stateFile. The returned Vec
   * is rewritten on each call with every component's velocity at playTimeNanos.
   */
  @Override
  public Vec getVelocityAtNanos(
      long playTimeNanos, Vec initialValue, Vec targetValue, Vec initialVelocity) {
    Vec vec;
    if (this.stateFile == null) {
      this.stateFile = initialVelocity.copy();
    }
    vec = (Vec) this.stateFile;
    if (vec == null) {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }
    int size = vec.size();
    for (int i = 0; i < size; i++) {
      Vec target = (Vec) this.stateFile;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
      }
      SpecArray specs = (SpecArray) this.baseDir;
      float velocity = specs.get(i).velocityFromNanos(
          playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
      target.set(i, velocity);
    }
    vec = (Vec) this.stateFile;
    if (vec == null) {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }
    return vec;
  }

  /** 在主线程释放任务对中的资源，并在释放完成后通知。 */
  public void register() {
    ThreadAssert.assertMainThread();
    WorkState workState = (WorkState) queueDir;
    workState.getClass();
    ThreadAssert.assertMainThread();
    TaskPair pair = (TaskPair) workState.pair;
    Objects.requireNonNull(pair);
    WorkItem workItem = (WorkItem) workState.workItem;
    Objects.requireNonNull(workItem);
    Releasable first = pair.first;
    Objects.requireNonNull(first);
    first.release();
    Releasable firstAgain = pair.first;
    Objects.requireNonNull(firstAgain);
    // Listener(workItem, 1) is attached after release starts and runs on the main handler executor
    // once first's release future completes.
    FutureUtils.from(firstAgain.releaseFuture).addListener(new Listener(workItem, 1), SingletonProvider.getMainHandlerExecutor());
    Releasable second = pair.second;
    // The second releasable is optional; when present it is released the same way, with
    // Listener(null, 2).
    if (second != null) {
      second.release();
      FutureUtils.from(pair.second.releaseFuture).addListener(new Listener(null, 2), SingletonProvider.getMainHandlerExecutor());
    }
    ((ResourceHolder) stateFile).getClass();
  }

  public DiagnosticsReporter(File file, Callback callback) {
    Intrinsics.checkNotNullParameter(callback, "nowMillis");
    this.timeSource = callback;
    File diagDir = new File(file, "gartevel/diag");
    this.baseDir = diagDir;
    this.queueDir = new File(diagDir, "queue");
    this.stateFile = new File(diagDir, "state.json");
  }

  /** 解析 emoji 元数据，建立码点数组与查找树。 */
  public DiagnosticsReporter(Typeface typeface, MetadataBuffer defaults) {
    this.timeSource = typeface;
    this.baseDir = defaults;
    this.stateFile = new MetadataTrie(1024);
    int charsVector = defaults.calculateOffset(6);
    int charsLength;
    if (charsVector != 0) {
      int vectorStart = charsVector + defaults.position;
      int vectorPos = defaults.buffer.getInt(vectorStart) + vectorStart;
      charsLength = defaults.buffer.getInt(vectorPos);
    } else {
      charsLength = 0;
    }
    this.queueDir = new char[charsLength * 2];
    int countVector = defaults.calculateOffset(6);
    int count;
    if (countVector != 0) {
      int vectorStart = countVector + defaults.position;
      int vectorPos = defaults.buffer.getInt(vectorStart) + vectorStart;
      count = defaults.buffer.getInt(vectorPos);
    } else {
      count = 0;
    }
    for (int index = 0; index < count; index++) {
      MetadataItem item = new MetadataItem(this, index);
      MetadataTable table = item.table();
      int codepointOffset = table.calculateOffset(4);
      // An absent code point field reads as 0.
      int codepoint = codepointOffset != 0 ? table.buffer.getInt(codepointOffset + table.position) : 0;
      Character.toChars(codepoint, (char[]) this.queueDir, index * 2);
      Checks.checkArgument("invalid metadata codepoint length", item.length() > 0);
      int end = item.length() - 1;
      ((MetadataTrie) this.stateFile).put(item, 0, end);
    }
  }

  /**
   * Session role for buildReport: baseDir is the path-sanitizing root, queueDir the session id,
   * stateFile the hardware snapshot, and the clock is DefaultValueSupplier(0).
   */
  public DiagnosticsReporter(File file, String sessionId, HardwareSnapshot hardware) {
    DefaultValueSupplier timestamp = new DefaultValueSupplier(0);
    this.baseDir = file;
    this.queueDir = sessionId;
    this.stateFile = hardware;
    this.timeSource = timestamp;
  }

  /**
   * Places the Rescaler in baseDir, where startVelocity reads its curve.
   */
  public DiagnosticsReporter(SourceSpec spec) {
    this(new Rescaler(26, spec));
  }

  /**
   * The event id joins the clock value and the hex hashCode of the report text; a clock value of
   * 1000 and hash 1a2b give "evt-1000-1a2b". The same report enqueued at the same clock value maps
   * to the same files and overwrites them. The clock is read three times, so the id, nextAttemptAt
   * and createdAt may differ slightly.
   */
  public DiagQueueItem enqueue(File out, JSONObject report) throws JSONException {
    Callback nowMillis = (Callback) this.timeSource;
    Object timestamp = nowMillis.get();
    String reportHash = Integer.toHexString(report.toString().hashCode());
    String eventId = "evt-" + timestamp + "-" + reportHash;
    File queue = (File) this.queueDir;
    queue.mkdirs();
    String eventName = HashCombiner.appendSuffix(eventId, ".json");
    File eventFile = new File(queue, eventName);
    String stateName = HashCombiner.appendSuffix(eventId, ".state.json");
    File stateEntry = new File(queue, stateName);
    String reportText = report.toString();
    Intrinsics.checkNotNullExpressionValue(reportText, "toString(...)");
    FileUtils.writeText(eventFile, reportText);
    // A new entry starts pending with zero retries. nextAttemptAt is set to now, so it is due at
    // once.
    JSONObject pending = new JSONObject()
      .put("eventId", eventId)
      .put("status", "pending")
      .put("retryCount", 0);
    Object none = JSONObject.NULL;
    JSONObject state = pending
      .put("lastAttemptAt", none)
      .put("nextAttemptAt", ((Number) nowMillis.get()).longValue())
      .put("lastErrorClass", none);
    Intrinsics.checkNotNullExpressionValue(state, "put(...)");
    writeJson(stateEntry, state);
    // A copy of the report also goes to out, with its parent folders created first.
    File parent = out.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    String outText = report.toString();
    Intrinsics.checkNotNullExpressionValue(outText, "toString(...)");
    FileUtils.writeText(out, outText);
    flushState();
    String eventFileName = eventFile.getName();
    Intrinsics.checkNotNullExpressionValue(eventFileName, "getName(...)");
    String stateFileName = stateEntry.getName();
    Intrinsics.checkNotNullExpressionValue(stateFileName, "getName(...)");
    long createdAt = ((Number) nowMillis.get()).longValue();
    return new DiagQueueItem(eventId, eventFileName, stateFileName, createdAt);
  }

  /**
   * Creates the diag folder first, then replaces state.json with only an updatedAt stamp from the
   * clock.
   */
  public void flushState() throws JSONException {
    ((File) this.baseDir).mkdirs();
    File file = (File) this.stateFile;
    Callback nowMillis = (Callback) this.timeSource;
    String json = new JSONObject().put("updatedAt", ((Number) nowMillis.get()).longValue()).toString();
    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
    FileUtils.writeText(file, json);
  }

  /**
   * A missing or unreadable state file is replaced by one holding just the eventId, so its retry
   * count starts from 0. For example, a stored count of 1 becomes 2 and nextAttemptAt becomes now
   * + 1800000. Any Throwable, including JSONException, is rethrown unchanged through
   * rethrowUnchecked, so no throws clause is needed.
   */
  public void markFailed(DiagQueueItem item, Throwable error) {
    try {
      File stateEntry = new File((File) this.queueDir, item.stateFileName);
      JSONObject state = DiagnosticsReporter.readJsonOrNull(stateEntry);
      if (state == null) {
        state = new JSONObject().put("eventId", item.eventId);
      }
      int retryCount = state.optInt("retryCount", 0) + 1;
      // 按重试次数退避：5 分钟、30 分钟、2 小时，之后每 24 小时
      long backoffDelay = retryCount != 1
          ? (retryCount != 2
              ? (retryCount != 3
                  ? BACKOFF_4
                  : BACKOFF_3)
              : BACKOFF_2)
          : BACKOFF_1;
      JSONObject json = state.put("status", "failed").put("retryCount", retryCount);
      // lastAttemptAt and nextAttemptAt come from separate clock reads.
      Callback nowMillis = (Callback) this.timeSource;
      JSONObject updated = json
          .put("lastAttemptAt", ((Number) nowMillis.get()).longValue())
          .put("nextAttemptAt", ((Number) nowMillis.get()).longValue() + backoffDelay)
          .put("lastErrorClass", error.getClass().getSimpleName());
      Intrinsics.checkNotNullExpressionValue(updated, "put(...)");
      DiagnosticsReporter.writeJson(stateEntry, updated);
      this.flushState();
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Returns null when the path is not a regular file or when reading or parsing fails. The failure
   * is wrapped by ResultUtil.failure and then mapped to null.
   */
  public static JSONObject readJsonOrNull(File file) {
    if (!file.isFile()) {
      return null;
    }
    Object parsed;
    try {
      parsed = new JSONObject(FileUtils.readText(file));
    } catch (Throwable th) {
      parsed = ResultUtil.failure(th);
    }
    return (JSONObject) (parsed instanceof Failure ? null : parsed);
  }

  /**
   * Like readJsonOrNull, but returns an empty object instead of null, so callers can use opt
   * lookups without null checks.
   */
  public static JSONObject readJsonOrEmpty(File file) {
    if (!file.isFile()) {
      return new JSONObject();
    }
    Object parsed;
    try {
      parsed = new JSONObject(FileUtils.readText(file));
    } catch (Throwable th) {
      parsed = ResultUtil.failure(th);
    }
    Object result = parsed instanceof Failure ? new JSONObject() : parsed;
    return (JSONObject) result;
  }

  /** 将事件状态标记为 sent。 */
  public void markSent(DiagQueueItem item) throws JSONException {
    // retryCount and nextAttemptAt are kept as they are; lastErrorClass stays as a key holding
    // JSON null.
    File file = new File((File) this.queueDir, item.stateFileName);
    JSONObject state = DiagnosticsReporter.readJsonOrNull(file);
    if (state == null) {
      state = new JSONObject().put("eventId", item.eventId);
    }
    Callback nowMillis = (Callback) this.timeSource;
    JSONObject updated = state.put("status", "sent").put("lastAttemptAt", ((Number) nowMillis.get()).longValue()).put("lastErrorClass", JSONObject.NULL);
    Intrinsics.checkNotNullExpressionValue(updated, "put(...)");
    DiagnosticsReporter.writeJson(file, updated);
    this.flushState();
  }

  /**
   * Creates any missing parent folders, then overwrites the file with the compact JSON text.
   */
  public static void writeJson(File file, JSONObject json) {
    File parent = file.getParentFile();
    if (parent != null) {
      parent.mkdirs();
    }
    String text = json.toString();
    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
    FileUtils.writeText(file, text);
  }

  /**
   * Builds a new SyncTask on every call from four providers read from the fields, so each field
   * must hold the matching provider type or the cast fails.
   */
  @Override
  public Object get() {
    Executor executor = (Executor) ((DependencyProvider) this.baseDir).get();
    StateStore stateStore = (StateStore) ((DependencyProvider) this.queueDir).get();
    TaskScheduler scheduler = (TaskScheduler) ((UploaderProvider) this.stateFile).get();
    UpdateStatus status = (UpdateStatus) ((DependencyProvider) this.timeSource).get();
    return new SyncTask(executor, stateStore, scheduler, status);
  }

  /**
   * Same lazy shared-buffer pattern as getEndVelocity, cached in queueDir from initialValue. The
   * returned Vec is overwritten by the next call.
   */
  @Override
  public Vec valueAt(long timeNanos, Vec initialValue, Vec targetValue, Vec initialVelocity) {
    if (this.queueDir == null) {
      this.queueDir = initialValue.copy();
    }

    Vec valueVector = (Vec) this.queueDir;
    if (valueVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("valueVector");
      throw null;
    }

    int size = valueVector.size();

    for (int index = 0; index < size; ++index) {
      Vec target = (Vec) this.queueDir;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("valueVector");
        throw null;
      }

      SpecArray specs = (SpecArray) this.baseDir;
      float value = specs.get(index).valueFromNanos(
          timeNanos, initialValue.get(index), targetValue.get(index), initialVelocity.get(index));
      target.set(index, value);
    }

    valueVector = (Vec) this.queueDir;
    if (valueVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("valueVector");
      throw null;
    }

    return valueVector;
  }

  /** 按衰减曲线计算各分量在给定时刻的速度。 */
  public Vec startVelocity(long timeNanos, Vec initialVec, Vec refVec) {
    if (this.stateFile == null) {
      this.stateFile = initialVec.copy();
    }

    Vec velocityVector = (Vec) this.stateFile;
    if (velocityVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }

    int size = velocityVector.size();

    for (int index = 0; index < size; ++index) {
      Vec target = (Vec) this.stateFile;
      if (target == null) {
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
      }

      initialVec.getClass();
      float value = refVec.get(index);
      Rescaler rescaler = (Rescaler) this.baseDir;
      long elapsedMs = timeNanos / 1000000L;
      Segment segment = ((Curve) rescaler.state).segmentAt(value);
      long durationMs = segment.durationMs;
      Easing easing = Easings.forFraction(durationMs > 0L ? (float) elapsedMs / durationMs : 1.0F);
      target.set(index, Math.signum(segment.delta) * easing.factor * segment.amplitude / durationMs * 1000.0F);
    }

    velocityVector = (Vec) this.stateFile;
    if (velocityVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }

    return velocityVector;
  }

  /**
   * Leaves all four fields null. Vector methods allocate their caches on first call, but the
   * methods that read baseDir need it set first.
   */
  public DiagnosticsReporter() {}

  /**
   * The cast to T is erased at runtime, so the original Throwable is thrown without wrapping. The
   * RuntimeException return type lets callers write throw rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    throw (T) error;
  }
}
