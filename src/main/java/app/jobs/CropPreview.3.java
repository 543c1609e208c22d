package app.jobs;

import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.compose.GroupOutlines;
import app.core.JobStatusParser;
import app.core.PainterRenderer;
import app.core.ResultUtil;
import app.errors.UnsupportedOrdinalException;
import app.flow.Alignment;
import app.flow.Alignments;
import app.flow.BaseModifier;
import app.flow.Modifier;
import app.flow.ModifierMaterializer;
import app.foundation.BoxPolicies;
import app.functions.Function1;
import app.functions.Function2;
import app.geometry.RectBounds;
import app.graphics.Colors;
import app.intrinsics.Intrinsics;
import app.io.FileUtils;
import app.lambda.ComposableLambdas;
import app.lang.Failure;
import app.lang.Unit;
import app.layout.MeasurePolicy;
import app.material.Surfaces;
import app.math.MathUtils;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.node.UiNode;
import app.platform.CompositionLocals;
import app.runtime.ComposeUtils;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.CompositionLocalMap;
import app.runtime.MutableState;
import app.runtime.RestartScope;
import app.runtime.RuntimeMarker;
import app.selectors.DimmedFocusSelector;
import app.shape.Shapes;
import app.shared.Outlines;
import app.text.StringUtils;
import app.touch.PointerInputs;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import app.unit.Density;
import app.unit.IntSize;
import app.viewer.CropRect;
import androidx.compose.foundation.layout.FillElement;
import reconstruction.JobStage;
import reconstruction2.ReconstructionRunState;
import java.io.File;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import org.json.JSONObject;

public abstract class CropPreview {
    public static final CropRect DefaultCropRect = new CropRect(0.16f, 0.24f, 0.84f, 0.76f);

    // An unfinished job is stale when its run state is missing, not running, or older than two minutes.
    public static boolean isStaleJob(File jobFile, File runStateFile) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isFile = jobFile.isFile();
        boolean stale = false;
        if (isFile) {
            Object result;
            try {
                // A missing "stage" key or an unknown stage name falls back to Created, so such a
                // job is still checked for staleness.
                String stageName = new JSONObject(FileUtils.readText(jobFile)).optString("stage", "Created");
                Iterator iterator = JobStage.entries.iterator();
                String noStatus;
                Object candidate;
                do {
                    boolean hasNext = iterator.hasNext();
                    noStatus = null;
                    if (!hasNext) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((JobStage) candidate).name(), stageName));
                JobStage found = (JobStage) candidate;
                JobStage stage = found == null ? JobStage.Created : found;
                ReconstructionRunState runState = JobStatusParser.parse(runStateFile);
                // Ordinals 0 to 6 are unfinished stages and can go stale. Ordinals 7 and 8 are
                // never stale, and any other ordinal throws, which the catch below turns into
                // false.
                switch (stage.ordinal()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // The status is read only when a run state exists; because of the
                        // short-circuit, updatedAtMillis is read only once the status equals
                        // "running", which implies runState is non-null.
                        if (!Intrinsics.areEqual(runState != null ? runState.status : noStatus, "running")
                                || currentTimeMillis - runState.updatedAtMillis > 120000L) {
                            stale = true;
                        }
                        break;
                    case 7:
                    case 8:
                        break;
                    default:
                        throw new UnsupportedOrdinalException(0);
                }
                result = stale;
            } catch (Throwable e) {
                result = ResultUtil.createFailure(e);
            }
            // Unreadable JSON, a parse failure or any other exception reports the job as not
            // stale. A missing job file also returns false.
            Boolean fallback = Boolean.FALSE;
            stale = (Boolean) (result instanceof Failure ? fallback : result);
        }
        return stale;
    }

    public static final boolean hasPassedMaterials(TrainingRunSnapshot snapshot, TrainingRunHandle run) {
        boolean stopped = snapshot.stopped;
        boolean passed = false;
        // A stopped run never counts as past materials, even if it completed.
        if (stopped) {
            return false;
        }
        TaskKind coverageCheck = TaskKind.CoverageCheck;
        TaskKind kind = run.taskKind;
        boolean completed = snapshot.completed;
        // Coverage-check tasks pass only on completion. Other tasks pass once the resolved stage
        // ordinal exceeds 1 or the run completed.
        if (kind == coverageCheck) {
            passed = completed;
        } else {
            int ordinal = resolveStageType(snapshot, run).ordinal();
            PipelinePhase materials = PipelinePhase.Materials;
            if (ordinal > 1 || completed) {
                passed = true;
            }
        }
        return passed;
    }

    public static final Long parseInstantMillis(String text) {
        // All spaces are removed before ISO-8601 parsing. Blank or unparsable text yields null.
        String compact = StringUtils.replace(text, " ", "");
        boolean blank = StringUtils.isBlank(compact);
        Object fallback = null;
        if (blank) {
            return null;
        }
        Object result;
        try {
            result = Instant.parse(compact).toEpochMilli();
        } catch (Throwable e) {
            result = ResultUtil.createFailure(e);
        }
        return (Long) (!(result instanceof Failure) ? result : fallback);
    }

    public static final String poseStepLabel(String line) {
        // An absent name parameter, or a step not listed, falls through to the default label.
        String step = extractParamValue(line, "name");
        if (step != null) {
            switch (step) {
                case "compute_matches":
                    return "\u5339\u914d\u7279\u5f81\u70b9";
                case "image_listing":
                    return "\u521d\u59cb\u5316\u56fe\u7247\u5217\u8868";
                case "pose":
                    return "\u589e\u91cf\u91cd\u5efa";
                case "compute_features":
                    return "\u63d0\u53d6\u7279\u5f81\u70b9";
                case "geometric_filter":
                    return "\u51e0\u4f55\u8fc7\u6ee4";
                case "pose_to_sceneDataset":
                    return "\u6574\u7406\u8bad\u7ec3\u6570\u636e";
                case "compute_pose_data_color":
                    return "\u751f\u6210\u7a00\u758f\u70b9\u4e91\u989c\u8272";
                default:
                    break;
            }
        }
        return "\u7a7a\u4e09\u8ba1\u7b97";
    }

    /**
     * A missing file or any read failure yields an empty list.
     */
    public static final List readLogLines(File file) {
        boolean isFile = file.isFile();
        List lines = EmptyLists.EMPTY;
        Object result = lines;
        if (isFile) {
            Object read;
            try {
                read = FileUtils.readLines(file);
            } catch (Throwable e) {
                read = ResultUtil.createFailure(e);
            }
            if (!(read instanceof Failure)) {
                result = read;
            }
            lines = (List) result;
            result = lines;
        }
        return lines;
    }

    // Turns the last log lines into user-facing progress messages.
    public static final List buildProgressMessages(TrainingRunHandle run) {
        File logFile = new File(run.mvpLogPath);
        if (!logFile.exists()) {
            return EmptyLists.EMPTY;
        }
        // Only the last 8 log lines are considered. Reading is not guarded, so read errors
        // propagate to the caller.
        Iterable recent = CollectionUtils.lastItems(8, FileUtils.readLines(logFile));
        ArrayList messages = new ArrayList<>();
        for (String line : (Iterable<String>) recent) {
            // Strips the prefix up to the level marker. Each lookup falls back to the whole line
            // when its marker is absent.
            String event = StringUtils.substringAfter(
                    StringUtils.substringAfter(StringUtils.substringAfter(line, " I ", line), " W ", line), " E ", line);
            String message;
            // The first matching event wins, so the order of these checks decides which message a
            // line produces.
            if (StringUtils.contains(event, "ui_start_training_clicked", false)) {
                message = "\u5df2\u6536\u5230\u5f00\u59cb\u8bad\u7ec3\u8bf7\u6c42";
            } else if (StringUtils.contains(event, "ui_start_foreground_service_success", false)) {
                message = "\u8bad\u7ec3\u670d\u52a1\u5df2\u542f\u52a8";
            } else if (StringUtils.contains(event, "media_prepare_frames_start", false)) {
                message = "\u5f00\u59cb\u6574\u7406\u7d20\u6750\u5e76\u62bd\u53d6\u8bad\u7ec3\u5e27";
            } else if (StringUtils.contains(event, "media_extract_video_result", false)) {
                // A line without a frame count produces no message.
                String count = extractParamValue(event, "written");
                if (count != null) {
                    message = Outlines.concat("\u89c6\u9891\u62bd\u5e27\u5b8c\u6210\uff1a", count, " \u5e27");
                } else {
                    message = null;
                }
            } else if (StringUtils.contains(event, "pipeline_frames_prepared", false)) {
                String count = extractParamValue(event, "outputFrameCount");
                if (count != null) {
                    message = Outlines.concat("\u8bad\u7ec3\u5e27\u51c6\u5907\u5b8c\u6210\uff1a", count, " \u5e27");
                } else {
                    message = null;
                }
            } else if (StringUtils.contains(event, "pose_native_library_dir_ready", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u51c6\u5907\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pose_step_start", false)) {
                message = "\u5f00\u59cb\u7a7a\u4e09\u8ba1\u7b97\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pose_step_finish", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u6b65\u9aa4\u5b8c\u6210\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pose_step_failed", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u5931\u8d25\uff1a".concat(poseStepLabel(event));
            } else if (StringUtils.contains(event, "pipeline_pose_finished success=false", false)) {
                message = "\u7a7a\u4e09\u8ba1\u7b97\u5931\u8d25\uff0c\u5df2\u505c\u6b62\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_sceneDataset_validation", false)) {
                message = "\u8bad\u7ec3\u6570\u636e\u6821\u9a8c\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pipeline_scene_start", false)) {
                message = "\u5f00\u59cb\u672c\u673a\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_scene_progress", false)) {
                message = "\u6b63\u5728\u672c\u673a\u8bad\u7ec3";
            } else if (StringUtils.contains(event, "pipeline_result_ply_validated", false)) {
                message = "PLY \u8f93\u51fa\u6821\u9a8c\u5b8c\u6210";
            } else if (StringUtils.contains(event, "pipeline_completed", false)) {
                message = "\u91cd\u5efa\u5b8c\u6210\uff0c\u53ef\u4ee5\u67e5\u770b\u8d44\u4ea7";
            } else if (StringUtils.contains(event, "pipeline_fail", false)) {
                message = "\u4efb\u52a1\u5931\u8d25\uff0c\u8bf7\u67e5\u770b\u4e0a\u65b9\u9519\u8bef\u539f\u56e0";
            } else {
                message = null;
            }
            if (message != null) {
                messages.add(message);
            }
        }
        return messages;
    }

    public static final Long readStartedAtMillis(File file) {
        boolean isFile = file.isFile();
        Object fallback = null;
        if (!isFile) {
            return null;
        }
        Object result;
        try {
            // A missing key reads as -1; together with zero or negative values, it yields null,
            // and bad JSON also yields null.
            long optLong = new JSONObject(FileUtils.readText(file)).optLong("startedAtMillis", -1L);
            result = optLong;
            if (optLong <= 0L) {
                result = null;
            }
        } catch (Throwable e) {
            result = ResultUtil.createFailure(e);
        }
        return (Long) (!(result instanceof Failure) ? result : fallback);
    }

    public static final void ProgressOverlay(
            final RectBounds analysisOverlay,
            final int focusHint,
            final Function1 onRelocate,
            final Function1 onClampBox,
            Modifier modifier,
            Composer composer,
            final int i
    ) {
        RectBounds fittedOverlay = analysisOverlay;
        composer.W(-1170604892);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composer.f(analysisOverlay) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= composer.d(focusHint) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= composer.h(onRelocate) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= composer.h(onClampBox) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= composer.f(modifier) ? 16384 : 8192;
        }
        // Skips only when none of the five arguments changed and the composer allows skipping.
        // Otherwise the whole body is emitted again.
        if ((i4 & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            composer.U(-285313446);
            Object objK = composer.K();
            RuntimeMarker empty = ComposerConstants.EMPTY;
            RuntimeMarker policy = RuntimeMarker.STRUCTURAL;
            if (objK == empty) {
                objK = ComposeUtils.mutableStateOf(new IntSize(0L), policy);
                composer.e0(objK);
            }
            MutableState containerSize = (MutableState) objK;
            Object objK2 = GroupOutlines.nextGroupValue(composer, false, -285311329);
            if (objK2 == empty) {
                objK2 = ComposeUtils.mutableStateOf(null, policy);
                composer.e0(objK2);
            }
            MutableState dragAnchor = (MutableState) objK2;
            composer.p(false);
            Density density = (Density) composer.k(CompositionLocals.localDensity);
            final float fT = density.T(48.0f);
            final float fT2 = density.T(12.0f);
            final float fT3 = density.T(7.0f);
            float width;
            float height;
            // IntSize packs width into the high 32 bits and height into the low 32. For example,
            // 1080x1920 is stored as (1080L << 32) | 1920.
            RectBounds fullBounds = new RectBounds(0.0f, 0.0f,
                    width = (int) (((IntSize) containerSize.getValue()).a >> 32),
                    height = (int) (((IntSize) containerSize.getValue()).a & 4294967295L));
            // Without a source overlay, a box is suggested only after the container has a positive
            // measured size. Until then nothing is drawn.
            if (analysisOverlay == null) {
                if ((int) (((IntSize) containerSize.getValue()).a >> 32) > 0
                        && (int) (((IntSize) containerSize.getValue()).a & 4294967295L) > 0) {
                    // Fit the suggested box inside the measured container.
                    RectBounds clamped = (RectBounds) onClampBox.invoke(fullBounds);
                    // Width and height are capped to the container first so that width -
                    // clampedWidth stays non-negative and the coerceIn range is valid. For a
                    // 1000x800 container and a 200-wide box at left 900, left becomes 800 and the
                    // box spans 800..1000.
                    float clampedWidth = MathUtils.coerceAtMost(clamped.width(), fullBounds.width());
                    float clampedHeight = MathUtils.coerceAtMost(clamped.height(), fullBounds.height());
                    float left = MathUtils.coerceIn(clamped.left, 0.0f, width - clampedWidth);
                    float top = MathUtils.coerceIn(clamped.top, 0.0f, height - clampedHeight);
                    fittedOverlay = new RectBounds(left, top, clampedWidth + left, clampedHeight + top);
                } else {
                    fittedOverlay = null;
                }
            }
            long packedSize = ((IntSize) containerSize.getValue()).a;
            IntSize sizeKey = new IntSize(packedSize);
            composer.U(-285290460);
            // The relocation effect is rebuilt when the source overlay, the fitted overlay or
            // onRelocate changes.
            boolean zF = (i4 & 14) == 4 | composer.f(fittedOverlay);
            int i7 = i4 & 896;
            boolean z;
            if (i7 == 256) {
                z = true;
            } else {
                z = false;
            }
            boolean z2 = zF | z;
            Object objK3 = composer.K();
            if (z2 || objK3 == empty) {
                objK3 = new LoadDetectionCoroutine(analysisOverlay, fittedOverlay, onRelocate, null);
                composer.e0(objK3);
            }
            Function2 syncEffect = (Function2) objK3;
            composer.p(false);
            // Keyed on container size and source overlay, the effect restarts on every resize or
            // overlay change.
            ComposeUtils.launchedEffect(sizeKey, analysisOverlay, syncEffect, composer);
            // Exposes the latest fitted overlay and bounds through state, so the pointer handler
            // reads current values.
            MutableState currentOverlay = ComposeUtils.rememberUpdatedState(fittedOverlay, composer);
            MutableState currentBounds = ComposeUtils.rememberUpdatedState(fullBounds, composer);
            composer.U(-285281122);
            Object objK4 = composer.K();
            if (objK4 == empty) {
                objK4 = new SizeStateUpdater(containerSize, 9);
                composer.e0(objK4);
            }
            Function1 onSizeChanged = (Function1) objK4;
            composer.p(false);
            Modifier sizedModifier = androidx.compose.ui.layout.a_2.e(modifier, onSizeChanged);
            Unit unit = Unit.INSTANCE;
            composer.U(-285278936);
            boolean z4 = i7 == 256 | (composer.f(currentOverlay) | composer.c(fT)) | composer.f(currentBounds);
            Object objK5 = composer.K();
            if (z4 || objK5 == empty) {
                PanelFlowJob dragHandler = new PanelFlowJob(fT, currentOverlay, dragAnchor, onRelocate, currentBounds, null);
                composer.e0(dragHandler);
                objK5 = dragHandler;
            }
            Function2 dragBlock = (Function2) objK5;
            composer.p(false);
            Modifier modifierA = PointerInputs.pointerInput(sizedModifier, unit, dragBlock);
            Alignment alignment = Alignments.boxAlignment;
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(alignment, false);
            int keyHash = composer.P;
            CompositionLocalMap localMap = composer.m();
            Modifier modifierD = ModifierMaterializer.materialize(modifierA, composer);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeSetters.nodeFactory;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            ComposeUtils.updateNode(NodeSetters.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.updateNode(NodeSetters.setLocalMap, localMap, composer);
            KeyHashSetter hashSetter = NodeSetters.setCompositeKeyHash;
            // The composite key hash is written only when a node is inserted or the stored hash
            // differs.
            if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                Outlines.setCompositeKeyHash(keyHash, composer, keyHash, hashSetter);
            }
            ComposeUtils.updateNode(NodeSetters.setModifier, modifierD, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composer.U(1496481765);
            boolean z5 = composer.f(fittedOverlay) | composer.c(fT2) | composer.c(fT3);
            Object objK6 = composer.K();
            if (z5 || objK6 == empty) {
                objK6 = new CropOverlayDrawer(fittedOverlay, fT2, fT3);
                composer.e0(objK6);
            }
            Function1 drawBlock = (Function1) objK6;
            composer.p(false);
            PainterRenderer.drawCanvas(fillElement, drawBlock, composer, 6);
            Surfaces.surface(androidx.compose.foundation.layout.a_2.g(boxScope.a(baseModifier, alignment), 10),
                    Shapes.roundedCorner(999), Colors.fromArgb(3423606816L), 0L,
                    0.0f, 0.0f, null,
                    ComposableLambdas.remember(-2009151611, new HintLabelContent(focusHint), composer),
                    composer, 12583296, 120);
            composer.p(true);
        }

        RestartScope restartScope = composer.t();
        if (restartScope != null) {
            // Recomposition reruns this function with the same arguments.
            restartScope.updateBlock = new ProgressOverlayRestart(analysisOverlay, focusHint, onRelocate, onClampBox, modifier, i);
        }
    }

    public static final String formatElapsed(
            final TrainingRunHandle run,
            final TrainingRunSnapshot runState,
            final TrainingMode modeConfig,
            Composer composer,
            final int i
    ) {
        composer.U(1857995958);
        String str = null;
        String str2 = run != null ? run.jobId : null;
        String str3 = runState != null ? runState.stageLabel : null;
        Boolean boolValueOf = runState != null ? Boolean.valueOf(runState.completed) : null;
        composer.U(284442383);
        boolean zF = composer.f(str2) | composer.f(str3) | composer.f(boolValueOf);
        Object objK = composer.K();
        RuntimeMarker empty = ComposerConstants.EMPTY;
        // The clock state is recreated with the current time whenever the job id, stage label or
        // completion flag changes. This restarts the elapsed count from a fresh reading.
        if (zF || objK == empty) {
            objK = ComposeUtils.mutableStateOf(Long.valueOf(System.currentTimeMillis()), RuntimeMarker.STRUCTURAL);
            composer.e0(objK);
        }
        final MutableState nowState = (MutableState) objK;
        composer.p(false);
        String str4 = run != null ? run.jobId : null;
        String stageKey = runState != null ? runState.stageLabel : null;
        Boolean boolValueOf2 = runState != null ? Boolean.valueOf(runState.completed) : null;
        composer.U(284448759);
        // Set when the run argument changed, or when its change state is unknown and the composer
        // reports it differs.
        boolean zF2 = ((i & 14 ^ 6) > 4 && composer.f(run) || (i & 6) == 4) | composer.h(runState) | composer.f(nowState);
        Object messageDigest = composer.K();
        if (zF2 || messageDigest == empty) {
            messageDigest = new ClockTickTask(run, runState, nowState, null);
            composer.e0(messageDigest);
        }
        Function2 tickEffect = (Function2) messageDigest;
        composer.p(false);
        // The tick effect is keyed on the same three values, so it restarts together with the
        // clock state.
        ComposeUtils.launchedEffect(str4, stageKey, boolValueOf2, tickEffect, composer);
        String str5 = run != null ? run.jobId : null;
        String str6 = runState != null ? runState.stageLabel : null;
        Boolean boolValueOf3 = runState != null ? Boolean.valueOf(runState.completed) : null;
        long jLongValue = ((Number) nowState.getValue()).longValue();
        composer.U(284455304);
        boolean z = composer.f(str5) | composer.f(str6) | composer.f(boolValueOf3) | composer.e(jLongValue);
        boolean z2 = ((i & 896 ^ 384) > 256 && composer.f(modeConfig) || (i & 384) == 256) | z;
        messageDigest = composer.K();
        if (z2 || messageDigest == empty) {
            if (run != null) {
                long jLongValue2 = ((Number) nowState.getValue()).longValue();
                int iOrdinal = modeConfig.ordinal();
                String legacyLogFile = run.mvpLogPath;
                long j = run.startedAtMillis;
                String file = run.reportJsonPath;
                Long lReadDuration;
                resolve:
                {
                    Long candidate;
                    // Ordinal 0 times the pose stage and ordinal 1 times training. Any other mode
                    // throws.
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            throw new UnsupportedOrdinalException(0);
                        }
                        File parent2 = new File(file).getParentFile();
                        if (parent2 != null) {
                            lReadDuration = readStageTimingMs(parent2, "trainingMillis");
                        } else {
                            lReadDuration = null;
                        }
                        // The recorded training time is used only once the run has completed.
                        if (runState == null || !runState.completed || lReadDuration == null) {
                            lReadDuration = remainingMillis(jLongValue2, j, readStartedAtMillis(new File(file)));
                            candidate = findLastMatchingTimestamp(readLogLines(new File(legacyLogFile)),
                                    new DimmedFocusSelector(19), new DimmedFocusSelector(20), jLongValue2);
                            if (candidate == null) {
                                // With no matching log line, a duration is shown only while the
                                // stage label equals this literal. Otherwise the result is null.
                                if (!Intrinsics.areEqual(runState != null ? runState.stageLabel : null, "本机训练")) {
                                    lReadDuration = null;
                                }
                            } else {
                                lReadDuration = candidate;
                            }
                        }
                    } else {
                        File parent = new File(file).getParentFile();
                        Number number;
                        if (parent != null) {
                            number = readStageTimingMs(parent, "poseMillis");
                        } else {
                            number = null;
                        }
                        // A recorded pose time is used only for a completed run, and only when it
                        // is at least 1000 ms; shorter values are ignored.
                        if (runState != null && runState.completed) {
                            if (number == null || number.longValue() < 1000L) {
                                number = null;
                            }
                            if (number != null) {
                                lReadDuration = number.longValue();
                                break resolve;
                            }
                        }
                        candidate = remainingMillis(jLongValue2, j, readStartedAtMillis(new File(file)));
                        // A completed run prefers the reported duration. A running run falls back
                        // to the report only when no start-derived value exists.
                        if (runState != null && runState.completed) {
                            Long reported = readDuration(run);
                            if (reported != null) {
                                candidate = reported;
                            }
                        } else if (candidate == null) {
                            candidate = readDuration(run);
                        }
                        Long last = findLastMatchingTimestamp(readLogLines(new File(legacyLogFile)),
                                new DimmedFocusSelector(21), new DimmedFocusSelector(22), jLongValue2);
                        if (last != null) {
                            // Log-derived values under 1000 ms are ignored and do not replace the
                            // earlier candidate.
                            if (last.longValue() < 1000L) {
                                last = null;
                            }
                            if (last != null) {
                                candidate = last;
                            }
                        }
                        lReadDuration = candidate;
                    }
                }
                if (lReadDuration != null) {
                    long jLongValue3 = lReadDuration;
                    String str7;
                    // The final-time prefix is used for completed runs and for runs whose stage
                    // label equals this literal. All other runs get the elapsed prefix.
                    if (runState == null || !runState.completed) {
                        if (runState != null) {
                            str = runState.stageLabel;
                        }
                        if (!Intrinsics.areEqual(str, "已完成")) {
                            str7 = "已耗时";
                        } else {
                            str7 = "最终耗时";
                        }
                    } else {
                        str7 = "最终耗时";
                    }
                    // Negative values clamp to 0. For example, 3725000 ms gives 3725 s, formatted
                    // as 1h02m05s; 125000 ms gives 2m05s; 45000 ms gives 45s.
                    long jB = MathUtils.coerceAtLeast(jLongValue3, 0L) / 1000L;
                    long j2 = 60;
                    long j3 = jB % j2;
                    long j4 = (jB / j2) % j2;
                    long j5 = jB / 3600L;
                    String duration;
                    if (j5 > 0L) {
                        // Locale.US keeps the digits ASCII regardless of device locale.
                        duration = String.format(Locale.US, "%dh%02dm%02ds", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf(j4), Long.valueOf(j3)}, 3));
                    } else if (j4 > 0L) {
                        duration = String.format(Locale.US, "%dm%02ds", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j3)}, 2));
                    } else {
                        duration = j3 + "s";
                    }
                    str = str7 + " " + duration;
                }
            }
            // The label is cached in the slot. It stays null when there is no run or no duration
            // could be resolved.
            composer.e0(str);
            messageDigest = str;
        }

        String str8 = (String) messageDigest;
        composer.p(false);
        composer.p(false);
        return str8;
    }
}
