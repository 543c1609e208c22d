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
   * Retry backoffs in milliseconds: 300,000, 1,800,000, 7,200,000 and 86,400,000.
   */
  private static final long BACKOFF_1 = 5 * 60 * 1000L;
  private static final long BACKOFF_2 = 30 * 60 * 1000L;
  private static final long BACKOFF_3 = 2 * 60 * 60 * 1000L;
  private static final long BACKOFF_4 = 24 * 60 * 60 * 1000L;

  /**
   * These four fields take a different role depending on which constructor ran. buildReport needs
   * the (File, String, HardwareSnapshot) constructor, because it casts queueDir to String and
   * stateFile to HardwareSnapshot. The queue methods need the (File, Callback) constructor, where
   * both fields are Files. The vector methods need baseDir to be a SpecArray or Rescaler, and they
   * use the other fields as caches.
   */
  public Object baseDir;
  public Object queueDir;
  public Object stateFile;
  public Object timeSource;

  public DiagnosticsReporter(Object value) {
    this.baseDir = value;
  }

  /** 汇总任务各阶段的产物文件，生成诊断事件 JSON。 */
  public JSONObject buildReport(
      JobPaths requestedQuality, JobMode mode, ReconstructionPreset qualityScheduler)
      throws IOException, NoSuchAlgorithmException, JSONException {
    Intrinsics.checkNotNullParameter(mode, "mode");
    Intrinsics.checkNotNullParameter(qualityScheduler, "preset");
    // Missing or unparsable files read as empty objects. Every lookup below then yields null or
    // falls through to the next source instead of throwing.
    JSONObject oldState = readJsonOrEmpty(requestedQuality.reportJson);
    JSONObject gaussianModel = readJsonOrEmpty(requestedQuality.trainingMetricsJson);
    JSONObject spatialIndex = readJsonOrEmpty(requestedQuality.frameQualityJson);
    JSONObject poseJson = readJsonOrEmpty(requestedQuality.poseSummaryJson);
    JSONObject strategyJson = readJsonOrEmpty(requestedQuality.poseStrategyJson);
    JSONObject poseQualityJson = readJsonOrEmpty(requestedQuality.poseQualityReportJson);
    // FastPreview always reports the Fast tier's settings and ignores the preset passed in.
    ReconstructionPreset reporter =
        mode == JobMode.FastPreview
            ? QualityConfigs.forQuality(QualityTier.Fast)
            : qualityScheduler;
    JSONObject event = new JSONObject().put("t", "scene_run_v1").put("sid", (String) this.queueDir);
    String name = requestedQuality.root.getName();
    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
    // The event carries a SHA-256 digest of the job folder name, cut to 24 characters, rather than
    // the name itself.
    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
    byte[] bytes = name.getBytes(Charsets.UTF_8);
    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
    byte[] digest = messageDigest.digest(bytes);
    Intrinsics.checkNotNull(digest);
    String rid = StringUtils.truncate(ByteArrays.mapBytes(digest, new LineParsers(5)), 24);
    JSONObject spBase = event.put("rid", rid);
    Callback nowMillis = (Callback) this.timeSource;
    // The type of "ts" depends on the time source. The supplier set by the session constructor
    // gives an ISO string.
    JSONObject point = spBase.put("ts", nowMillis.get());
    JSONObject spRao;
    spRao = point.put("app", new JSONObject().put("v", "0.0.6").put("p", "android"))
                .put(
                    "dev",
                    new JSONObject()
                        .put(
                            "m",
                            StringUtils.normalize(Build.MANUFACTURER + " " + Build.MODEL)
                                .toString())
                        .put("os", Build.VERSION.RELEASE));
    HardwareSnapshot e = (HardwareSnapshot) this.stateFile;
    JSONObject shapeJson = new JSONObject()
                .put("c", e.chip)
                .put("g", e.hardware)
                .put("api", e.apiLevel)
                .put("abi", e.abi)
                .put("mt", e.memoryTotal)
                .put("ma", e.memoryAvailable)
                .put("low", null);
    Intrinsics.checkNotNullExpressionValue(shapeJson, "put(...)");
    JSONObject sp = spRao.put("hw", shapeJson);
    // Labels follow the enum ordinals, so reordering JobMode changes what gets reported. A fourth
    // constant throws here.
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
    JSONObject bootFrameArrays = sp.put("mode", modeName);
    // optString returns an empty string for a missing stage, so "phase" becomes empty rather than
    // absent.
    String pQuat = oldState.optString("stage");
    Intrinsics.checkNotNullExpressionValue(pQuat, "optString(...)");
    String pr;
    if (pQuat.equals("Completed")) {
      pr = "done";
    } else if (pQuat.equals("Failed")) {
      pr = "failed";
    } else {
      pr = pQuat.toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(pr, "toLowerCase(...)");
    }
    JSONObject prompt = bootFrameArrays.put("phase", pr);
    prompt =
        prompt.put(
            "cfg",
            new JSONObject()
                .put("fps", reporter.frameRateFps)
                .put("res", reporter.inputResolution)
                .put("steps", reporter.iterations)
                .put("cap", reporter.maxGaussians)
                .put("view", reporter.shDegree));
    JSONObject so = gaussianModel.optJSONObject("stageTimings");
    if (so == null) {
      so = new JSONObject();
    }
    JSONObject custom = new JSONObject().put("prep", JsonOptionals.optLong(so, "frameImportMillis"));
    // The SfM timing is preferred; the pose timing is used only when sfmMillis is missing.
    Long initialSnapshot = JsonOptionals.optLong(so, "sfmMillis");
    if (initialSnapshot == null) {
      initialSnapshot = JsonOptionals.optLong(so, "poseMillis");
    }
    JSONObject optJSONArray = custom.put("pose", initialSnapshot)
            .put("fit", JsonOptionals.optLong(so, "trainingMillis"))
            .put("pack", JsonOptionals.optLong(so, "exportMillis"));
    // The result file's total takes precedence over the task report's.
    Long joinSpecs = JsonOptionals.optLong(gaussianModel, "durationMillis");
    if (joinSpecs == null) {
      joinSpecs = JsonOptionals.optLong(oldState, "durationMillis");
    }
    JSONObject anchor = optJSONArray.put("total", joinSpecs);
    Intrinsics.checkNotNullExpressionValue(anchor, "put(...)");
    JSONObject props = prompt.put("dur", anchor);
    JSONObject oldJson = new JSONObject().put("items", JsonOptionals.optInteger(oldState, "inputItems"));
    // The frame-quality count is preferred over the report's frameCount.
    Integer gaussY = JsonOptionals.optInteger(spatialIndex, "outputFrameCount");
    if (gaussY == null) {
      gaussY = JsonOptionals.optInteger(oldState, "frameCount");
    }
    JSONObject trimArr = oldJson.put("frames", gaussY)
                .put("w", JsonOptionals.optInteger(spatialIndex, "averageWidth"))
                .put("h", JsonOptionals.optInteger(spatialIndex, "averageHeight"))
                .put("blur", JsonOptionals.optDouble(spatialIndex, "blurWarningRatio"))
                .put("exposure", JsonOptionals.optDouble(spatialIndex, "exposureWarningRatio"));
    Intrinsics.checkNotNullExpressionValue(trimArr, "put(...)");
    JSONObject aligmentPrompt = props.put("in", trimArr);
    // 优先使用位姿摘要中的失败图像列表，缺失时回退到任务报告
    int missCount;
    JSONArray qProj = poseJson.optJSONArray("failedImageNames");
    if (qProj != null) {
      missCount = qProj.length();
    } else {
      JSONArray gaussians = oldState.optJSONArray("failedImageNames");
      missCount = gaussians != null ? gaussians.length() : 0;
    }
    JSONObject gsLike = new JSONObject();
    Integer cache = JsonOptionals.optInteger(poseJson, "registeredImageCount");
    if (cache == null) {
      cache = JsonOptionals.optInteger(oldState, "registeredImageCount");
    }
    gsLike = gsLike.put("ok", cache);
    Double optFloat = JsonOptionals.optDouble(poseJson, "registeredRatio");
    if (optFloat == null) {
      optFloat = JsonOptionals.optDouble(oldState, "registeredRatio");
    }
    JSONObject priorFrames =
        gsLike.put("ratio", optFloat);
    // If both sources are blank, "risk" is an empty string.
    String matchBreakRisk = poseJson.optString("matchBreakRisk");
    if (StringUtils.isBlank(matchBreakRisk)) {
      matchBreakRisk = oldState.optString("matchBreakRisk");
    }
    Intrinsics.checkNotNullExpressionValue(matchBreakRisk, "ifBlank(...)");
    String mbr = matchBreakRisk.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(mbr, "toLowerCase(...)");
    // missRun is capped at 1: for example, 0 stays 0, while 1 or 7 give 1. missZone only
    // distinguishes zero from nonzero.
    JSONObject eastLon = priorFrames.put("risk", mbr)
                .put("miss", missCount)
                .put("missRun", missCount > 1 ? 1 : missCount)
                .put("missZone", missCount == 0 ? "none" : "mixed");
    // Strategy fields are copied only when present and non-null. An absent key therefore means
    // unknown, never zero.
    if (strategyJson.has("strategy") && !strategyJson.isNull("strategy")) {
      eastLon.put("strategy", strategyJson.optString("strategy"));
    }
    if (strategyJson.has("windowSize") && !strategyJson.isNull("windowSize")) {
      eastLon.put("window", strategyJson.optInt("windowSize"));
    }
    if (strategyJson.has("originalFrameCount") && !strategyJson.isNull("originalFrameCount")) {
      eastLon.put("sourceFrames", strategyJson.optInt("originalFrameCount"));
    }
    if (strategyJson.has("poseInputFrameCount") && !strategyJson.isNull("poseInputFrameCount")) {
      eastLon.put("poseFrames", strategyJson.optInt("poseInputFrameCount"));
    }
    if (strategyJson.has("pairCount") && !strategyJson.isNull("pairCount")) {
      eastLon.put("pairs", strategyJson.optInt("pairCount"));
    }
    if (strategyJson.has("adjacentPairCount") && !strategyJson.isNull("adjacentPairCount")) {
      eastLon.put("adjacentPairs", strategyJson.optInt("adjacentPairCount"));
    }
    if (strategyJson.has("loopPairCount") && !strategyJson.isNull("loopPairCount")) {
      eastLon.put("loopPairs", strategyJson.optInt("loopPairCount"));
    }
    if (strategyJson.has("fallbackReason") && !strategyJson.isNull("fallbackReason")) {
      eastLon.put("fallback", strategyJson.optString("fallbackReason"));
    }
    JSONObject cameraSummary = new JSONObject();
    Number sparsePointCount = JsonOptionals.optInteger(poseQualityJson, "sparsePointCount");
    if (sparsePointCount != null) {
      cameraSummary.put("sparsePoints", sparsePointCount.intValue());
    }
    Number reprojectionRmsPx = JsonOptionals.optDouble(poseQualityJson, "reprojectionRmsPx");
    if (reprojectionRmsPx != null) {
      double reprojectionRmsPxValue = reprojectionRmsPx.doubleValue();
      cameraSummary.put("reprojectionRmsPx", reprojectionRmsPxValue);
    }
    Number reprojectionObservationCount = JsonOptionals.optInteger(poseQualityJson, "reprojectionObservationCount");
    if (reprojectionObservationCount != null) {
      cameraSummary.put("reprojectionObservationCount", reprojectionObservationCount.intValue());
    }
    JSONObject maps = poseQualityJson.optJSONObject("trackLengthStats");
    if (maps != null) {
      Number trackMean = JsonOptionals.optDouble(maps, "mean");
      if (trackMean != null) {
        cameraSummary.put("trackMean", trackMean.doubleValue());
      }
      Number trackP90 = JsonOptionals.optDouble(maps, "p90");
      if (trackP90 != null) {
        cameraSummary.put("trackP90", trackP90.doubleValue());
      }
    }
    JSONObject pointErrorStats = poseQualityJson.optJSONObject("pointErrorStats");
    if (pointErrorStats != null) {
      Number pointErrorMean = JsonOptionals.optDouble(pointErrorStats, "mean");
      if (pointErrorMean != null) {
        cameraSummary.put("pointErrorMean", pointErrorMean.doubleValue());
      }
      Number pointErrorP90 = JsonOptionals.optDouble(pointErrorStats, "p90");
      if (pointErrorP90 != null) {
        cameraSummary.put("pointErrorP90", pointErrorP90.doubleValue());
      }
    }
    JSONObject childSummary = poseQualityJson.optJSONObject("cameraSummary");
    if (childSummary != null) {
      Number cameraCount = JsonOptionals.optInteger(childSummary, "count");
      if (cameraCount != null) {
        cameraSummary.put("cameraCount", cameraCount.intValue());
      }
    }
    if (poseQualityJson.has("qualityLevel") && !poseQualityJson.isNull("qualityLevel")) {
      cameraSummary.put("level", poseQualityJson.optString("qualityLevel"));
    }
    // The "quality" block is attached only when at least one metric was found.
    JSONObject summary = (cameraSummary.length() > 0) ? cameraSummary : null;
    if (summary != null) {
      eastLon.put("quality", summary);
    }
    Intrinsics.checkNotNull(eastLon);
    JSONObject spAztColor = aligmentPrompt.put("solve", eastLon);
    JSONObject spaz = new JSONObject().put("points", JsonOptionals.optInteger(gaussianModel, "gaussianCount"));
    Long plyZ = JsonOptionals.optLong(gaussianModel, "plySizeBytes");
    if (plyZ == null) {
      plyZ = JsonOptionals.optLong(oldState, "plySizeBytes");
    }
    JSONObject tch = spaz.put("bytes", plyZ);
    Intrinsics.checkNotNullExpressionValue(tch, "put(...)");
    JSONObject spAstroQuat = spAztColor.put("out", tch);
    JSONObject oldSpa = oldState.optJSONObject("error");
    Object spon;
    File file2 = (File) this.baseDir;
    // An explicit JSON null keeps "err" present in every event.
    if (oldSpa == null) {
      spon = JSONObject.NULL;
      Intrinsics.checkNotNullExpressionValue(spon, "NULL");
    } else {
      event = new JSONObject().put("code", oldSpa.optString("code"));
      String technicalMessage = oldSpa.optString("technicalMessage");
      Intrinsics.checkNotNullExpressionValue(technicalMessage, "optString(...)");
      // Local paths are sanitized before the message is cut to 500 characters, so the cut applies
      // to the sanitized text.
      spon = event.put(
          "msg",
          StringUtils.truncate(
              DiagLogReader.sanitizePaths(file2, technicalMessage),
              500));
      Intrinsics.checkNotNullExpressionValue(spon, "put(...)");
    }
    JSONObject spMH = spAstroQuat.put("err", spon);
    JSONObject ab = new JSONObject();
    String r4 = DiagLogReader.readLogSnapshot(requestedQuality.mvpLogTxt, file2);
    if (r4 != null) {
      ab.put("appTail", r4);
    }
    String r5 = DiagLogReader.readLogSnapshot(requestedQuality.sceneEngineLogsTxt, file2);
    if (r5 != null) {
      ab.put("sceneTail", r5);
    }
    // "logs" is omitted unless at least one log tail could be read.
    if (ab.length() > 0) {
      spMH.put("logs", ab);
    }
    Intrinsics.checkNotNull(spMH);
    return spMH;
  }

  @Override
  public Vec getEndVelocity(Vec vec, Vec vec2, Vec vec3) {
    // The result vector is created on the first call and reused after that. Each call overwrites
    // the vector returned before, so callers must copy it to keep values.
    if (this.timeSource == null) {
      this.timeSource = vec3.copy();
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
      target.set(i, ((SpecArray) this.baseDir).get(i).endVelocity(vec.get(i), vec2.get(i), vec3.get(i)));
    }
    Vec result = (Vec) this.timeSource;
    if (result == null) {
      Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
      throw null;
    }
    return result;
  }

  @Override
  public long getMaxDuration(Vec start, Vec end, Vec initial) {
    // The longest component duration wins. An empty vector yields 0.
    Iterator iterator = MathUtils.range(0, start.size()).iterator();
    long maxLoop = 0L;
    while (((RangeIterator) iterator).hasNext) {
      int i2 = ((IndexIterator) iterator).nextInt();
      SpecArray array = (SpecArray) this.baseDir;
      long loop = array.get(i2).durationNanos(start.get(i2), end.get(i2), initial.get(i2));
      maxLoop = Math.max(maxLoop, loop);
    }
    return maxLoop;
  }

  @Override
  public Vec getVelocityAtNanos(
      long duration, Vec startVelocity, Vec endVelocity, Vec status) {
    Vec vec;
    // This method reuses stateFile as its cached result vector, with the same sharing rule as
    // getEndVelocity.
    if (this.stateFile == null) {
      this.stateFile = status.copy();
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
          duration, startVelocity.get(i), endVelocity.get(i), status.get(i));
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
    // Must run on the main thread. The first resource is required; the second is optional.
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
    // Release is started before the listener is attached to its release future, and the listener
    // fires on the main handler.
    first.release();
    Releasable firstAgain = pair.first;
    Objects.requireNonNull(firstAgain);
    FutureUtils.from(firstAgain.releaseFuture).addListener(new Listener(workItem, 1), SingletonProvider.getMainHandlerExecutor());
    Releasable second = pair.second;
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
    // Field 6 is a flatbuffer vector. An offset of 0 means the field is absent, and the length is
    // then 0.
    int charsVector = defaults.calculateOffset(6);
    int charsLength;
    if (charsVector != 0) {
      int vectorStart = charsVector + defaults.position;
      int vectorPos = defaults.buffer.getInt(vectorStart) + vectorStart;
      charsLength = defaults.buffer.getInt(vectorPos);
    } else {
      charsLength = 0;
    }
    // Two chars per entry, so a supplementary codepoint's surrogate pair fits at index*2.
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
      int codepoint = codepointOffset != 0 ? table.buffer.getInt(codepointOffset + table.position) : 0;
      Character.toChars(codepoint, (char[]) this.queueDir, index * 2);
      // Empty items are rejected before insertion, since end would be -1.
      Checks.checkArgument("invalid metadata codepoint length", item.length() > 0);
      int end = item.length() - 1;
      ((MetadataTrie) this.stateFile).put(item, 0, end);
    }
  }

  public DiagnosticsReporter(File file, String sessionId, HardwareSnapshot hardware) {
    // Variant 0 supplies ISO timestamp strings. enqueue and the mark methods cast the time to
    // Number, so they cannot run on this instance.
    DefaultValueSupplier timestamp = new DefaultValueSupplier(0);
    this.baseDir = file;
    this.queueDir = sessionId;
    this.stateFile = hardware;
    this.timeSource = timestamp;
  }

  public DiagnosticsReporter(SourceSpec spec) {
    this(new Rescaler(26, spec));
  }

  /**
   * Writes the event and its pending state into the queue, then a copy of the report to out, then
   * refreshes state.json.
   */
  public DiagQueueItem enqueue(File out, JSONObject report) throws JSONException {
    Callback nowMillis = (Callback) this.timeSource;
    Object timestamp = nowMillis.get();
    String reportHash = Integer.toHexString(report.toString().hashCode());
    // Example id: "evt-1700000000000-1a2b3c". Identical reports enqueued in the same millisecond
    // share an id and overwrite each other's files.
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
    // The clock is read again here, so createdAt can be slightly later than the timestamp in the
    // id.
    long createdAt = ((Number) nowMillis.get()).longValue();
    return new DiagQueueItem(eventId, eventFileName, stateFileName, createdAt);
  }

  public void flushState() throws JSONException {
    ((File) this.baseDir).mkdirs();
    File file = (File) this.stateFile;
    Callback nowMillis = (Callback) this.timeSource;
    // Overwrites state.json with only updatedAt; no other content survives.
    String json = new JSONObject().put("updatedAt", ((Number) nowMillis.get()).longValue()).toString();
    Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
    FileUtils.writeText(file, json);
  }

  public void markFailed(DiagQueueItem item, Throwable error) {
    try {
      // A missing or unreadable state file restarts from an object holding only eventId. Its retry
      // count then becomes 1.
      File file2 = new File((File) this.queueDir, item.stateFileName);
      JSONObject file3 = DiagnosticsReporter.readJsonOrNull(file2);
      if (file3 == null) {
        file3 = new JSONObject().put("eventId", item.eventId);
      }
      // Example: at a stored count of 2, this becomes 3, and nextAttemptAt is now plus 7,200,000.
      int retryCount = file3.optInt("retryCount", 0) + 1;
      // 按重试次数退避：5 分钟、30 分钟、2 小时，之后每 24 小时
      long backoffDelay = retryCount != 1
          ? (retryCount != 2
              ? (retryCount != 3
                  ? BACKOFF_4
                  : BACKOFF_3)
              : BACKOFF_2)
          : BACKOFF_1;
      JSONObject json = file3.put("status", "failed").put("retryCount", retryCount);
      Callback nowMillis = (Callback) this.timeSource;
      JSONObject updated = json
          .put("lastAttemptAt", ((Number) nowMillis.get()).longValue())
          .put("nextAttemptAt", ((Number) nowMillis.get()).longValue() + backoffDelay)
          .put("lastErrorClass", error.getClass().getSimpleName());
      Intrinsics.checkNotNullExpressionValue(updated, "put(...)");
      DiagnosticsReporter.writeJson(file2, updated);
      this.flushState();
    } catch (Throwable undeclared) {
      // Checked exceptions from the JSON calls leave this method unchecked and unwrapped.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * Returns null for a missing file or for any read or parse failure.
   */
  public static JSONObject readJsonOrNull(File file) {
    if (!file.isFile()) {
      return null;
    }
    Object obj;
    try {
      obj = new JSONObject(FileUtils.readText(file));
    } catch (Throwable th) {
      obj = ResultUtil.failure(th);
    }
    return (JSONObject) (obj instanceof Failure ? null : obj);
  }

  /**
   * Same as readJsonOrNull, but yields an empty object instead of null.
   */
  public static JSONObject readJsonOrEmpty(File file) {
    if (!file.isFile()) {
      return new JSONObject();
    }
    Object failure;
    try {
      failure = new JSONObject(FileUtils.readText(file));
    } catch (Throwable th) {
      failure = ResultUtil.failure(th);
    }
    Object failure2 = failure instanceof Failure ? new JSONObject() : failure;
    return (JSONObject) failure2;
  }

  /** 将事件状态标记为 sent。 */
  public void markSent(DiagQueueItem item) throws JSONException {
    File file = new File((File) this.queueDir, item.stateFileName);
    JSONObject file2 = DiagnosticsReporter.readJsonOrNull(file);
    if (file2 == null) {
      file2 = new JSONObject().put("eventId", item.eventId);
    }
    Callback s = (Callback) this.timeSource;
    // retryCount and nextAttemptAt are kept from the earlier state; only status, attempt time and
    // error class change.
    JSONObject paUpgrade1 = file2.put("status", "sent").put("lastAttemptAt", ((Number) s.get()).longValue()).put("lastErrorClass", JSONObject.NULL);
    Intrinsics.checkNotNullExpressionValue(paUpgrade1, "put(...)");
    DiagnosticsReporter.writeJson(file, paUpgrade1);
    this.flushState();
  }

  /**
   * Creates parent directories first, so it works for a queue directory that does not yet exist.
   */
  public static void writeJson(File file, JSONObject json) {
    File file2 = file.getParentFile();
    if (file2 != null) {
      file2.mkdirs();
    }
    String file3 = json.toString();
    Intrinsics.checkNotNullExpressionValue(file3, "toString(...)");
    FileUtils.writeText(file, file3);
  }

  @Override
  public Object get() {
    // Builds a new SyncTask on every call from the four providers.
    Executor executor = (Executor) ((DependencyProvider) this.baseDir).get();
    StateStore stateStore = (StateStore) ((DependencyProvider) this.queueDir).get();
    TaskScheduler scheduler = (TaskScheduler) ((UploaderProvider) this.stateFile).get();
    UpdateStatus status = (UpdateStatus) ((DependencyProvider) this.timeSource).get();
    return new SyncTask(executor, stateStore, scheduler, status);
  }

  @Override
  public Vec valueAt(long timeNanos, Vec initialVec, Vec refVec, Vec tanVec) {
    // Caches the result in queueDir on the first call. Each call overwrites the vector returned
    // before.
    if (this.queueDir == null) {
      this.queueDir = initialVec.copy();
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
          timeNanos, initialVec.get(index), refVec.get(index), tanVec.get(index));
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
      // Elapsed time is truncated to whole milliseconds. A non-positive segment duration counts as
      // fully elapsed.
      long elapsedMs = timeNanos / 1000000L;
      Segment segment = ((Curve) rescaler.state).segmentAt(value);
      long durationMs = segment.durationMs;
      Easing easing = Easings.forFraction(durationMs > 0L ? (float) elapsedMs / durationMs : 1.0F);
      // The result is in units per second. Example: amplitude 200, duration 400 ms and factor 0.5
      // give 200/400*1000*0.5 = 250 in the sign of delta.
      target.set(index, Math.signum(segment.delta) * easing.factor * segment.amplitude / durationMs * 1000.0F);
    }

    velocityVector = (Vec) this.stateFile;
    if (velocityVector == null) {
      Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
      throw null;
    }

    return velocityVector;
  }

  public DiagnosticsReporter() {}

  /**
   * Throws the given Throwable unchanged, bypassing checked-exception rules. It never returns; the
   * return type only lets callers write "throw".
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    throw (T) error;
  }
}
