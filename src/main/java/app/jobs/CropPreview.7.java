package app.jobs;

import app.core.ImportFrameCounter;
import app.core.JobFileLayout;
import app.core.ModifierExt;
import app.core.RecordFileParser;
import app.core.ScrollSupport;
import app.core.TrainingPanels;
import app.flow.Alignments;
import app.flow.EmptyModifier;
import app.flow.Modifier;
import app.flow.ModifierMaterializer;
import app.ui.model.TaskKind;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import collections.EmptyList;
import collections.ListSequence;
import reconstruction.JobPaths;
import functions.Callback;
import functions.Function1;
import functions.Function2;
import graphics.Colors;
import graphics.Palette;
import groups.GroupHelper;
import internal.Intrinsics;
import io.FileUtils;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.InsetsHolder;
import layout.InsetsPadding;
import layout.LayoutSupport;
import layout.RowLayout;
import layout.RowPolicy;
import layout.SpacedBy;
import material.Buttons;
import material.Surfaces;
import mathutil.MathUtils;
import measure.MeasurePolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import parsing.LineParser;
import reconstruction2.SceneCropRegion;
import records.ImageEntry;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.Composers;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.State;
import runtime.StatePolicy;
import sequences.FilteringSequence;
import sequences.Sequences;
import shapes.RoundedShape;
import shapes.RoundedShapes;
import stages.TrainingStage;
import support.NodeUpdates;
import text.DoubleParser;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public abstract class CropPreview {
    public static final long accentColor = Colors.fromArgb(4278221416L);

    public static final void DatasetScreen(
            ProgressState state,
            TrainingRunHandle runHandle,
            TaskSource taskSource,
            UiAdvancedParams advancedParams,
            Function1 onAdvancedChange,
            Function1 onConfirm,
            Callback onStartGlobal,
            boolean canStart,
            Callback onRetryTraining,
            Callback onStartOptimize,
            Modifier modifier,
            Composer composer,
            int changed,
            int changed1) {
        try {
            ProgressState progressState = state;
            composer.startRestartGroup(-1712565368);
            int dirty;
            if ((changed & 6) == 0) {
                dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= composer.changed(runHandle) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= composer.changed(taskSource) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= composer.changed(advancedParams) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(onAdvancedChange) ? 16384 : 8192;
            }
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onConfirm) ? 131072 : 65536;
            }
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(onStartGlobal) ? 1048576 : 524288;
            }
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedBoolean(canStart) ? 8388608 : 4194304;
            }
            if ((changed & 0x6000000) == 0) {
                dirty |= composer.changedInstance(onRetryTraining) ? 67108864 : 33554432;
            }
            int dirtyAll = (changed & 0x30000000) == 0
                    ? dirty | (composer.changedInstance(onStartOptimize) ? 536870912 : 268435456) : dirty;
            int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(modifier) ? 4 : 2) : changed1;
            if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
                EmptyList emptyList = EmptyList.INSTANCE;
                if (state == null) {
                    progressState = new ProgressState("", "点击素材页底部按钮后开始空三计算", null, null, emptyList, false,
                            false, 192);
                }
                String jobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102118978);
                boolean jobChanged = composer.changed(jobId);
                boolean completed = progressState.completed;
                boolean previewInvalid = jobChanged | composer.changedBoolean(completed);
                Object previewValue = composer.rememberedValue();
                StatePolicy empty = Composers.EMPTY;
                if (previewInvalid || previewValue == empty) {
                    if (runHandle != null) {
                        String reportJsonPath = runHandle.reportJsonPath;
                        File parentFile = new File(reportJsonPath).getParentFile();
                        if (parentFile != null) {
                            File sceneDir = new File(parentFile, "pose/sceneDataset");
                            // Fall back to a second dataset folder when the default one holds no data
                            if (!new File(sceneDir, "").isFile() && !new File(sceneDir, "images.txt").isFile()) {
                                File flatDir = new File(parentFile,
                                        new String(new char[]{}) + "/"
                                        + new String(new char[]{}));
                                if (new File(flatDir, "").isFile() || new File(flatDir, "images.txt").isFile()) {
                                    sceneDir = flatDir;
                                }
                            }
                            File pointsFile = new File(sceneDir, "");
                            if (!pointsFile.isFile()) {
                                pointsFile = null;
                            }
                            List points;
                            if (pointsFile != null) {
                                ArrayList lines = FileUtils.readLines(pointsFile);
                                ListSequence lineSequence = new ListSequence(1, lines);
                                LineParser lineFilter = new LineParser(16);
                                points = Sequences.toList(Sequences.take(Sequences.map(
                                        new FilteringSequence(lineSequence, false, lineFilter), new LineParser(17)), 1800));
                            } else {
                                points = null;
                            }
                            if (points == null) {
                                points = emptyList;
                            }
                            Iterable records = RecordFileParser.readRecordsFromFile(new File(sceneDir, "images.txt"));
                            ArrayList cameras = new ArrayList<>();
                            for (ImageEntry entry : (Iterable<ImageEntry>) records) {
                                List fields = entry.fields;
                                Double qwValue = DoubleParser.toDoubleOrNull((String) fields.get(1));
                                PosePreviewCamera camera;
                                parse: {
                                    if (qwValue != null) {
                                        double qw = qwValue;
                                        Double qxValue = DoubleParser.toDoubleOrNull((String) fields.get(2));
                                        if (qxValue != null) {
                                            double qx = qxValue;
                                            Double qyValue = DoubleParser.toDoubleOrNull((String) fields.get(3));
                                            if (qyValue != null) {
                                                double qy = qyValue;
                                                Double qzValue = DoubleParser.toDoubleOrNull((String) fields.get(4));
                                                if (qzValue != null) {
                                                    double qz = qzValue;
                                                    Double txValue = DoubleParser.toDoubleOrNull((String) fields.get(5));
                                                    if (txValue != null) {
                                                        double tx = txValue;
                                                        Double tyValue = DoubleParser.toDoubleOrNull((String) fields.get(6));
                                                        if (tyValue != null) {
                                                            double ty = tyValue;
                                                            Double tzValue = DoubleParser.toDoubleOrNull((String) fields.get(7));
                                                            if (tzValue != null) {
                                                                double tz = tzValue;
                                                                // Camera center -R^T * t from the rotation quaternion,
                                                                // followed by the third row of the rotation matrix
                                                                double yy = qy * qy;
                                                                double zz = qz * qz;
                                                                double xy = qx * qy;
                                                                double zw = qz * qw;
                                                                double xz = qx * qz;
                                                                double yw = qy * qw;
                                                                double xx = qx * qx;
                                                                double yz = qy * qz;
                                                                double xw = qx * qw;
                                                                double r20 = (xz - yw) * 2.0;
                                                                double r21 = (yz + xw) * 2.0;
                                                                double r22 = 1.0 - (xx + yy) * 2.0;
                                                                camera = new PosePreviewCamera(-(r20 * tz + ((xy + zw) * 2.0
                                                                        * ty
                                                                        + (1.0 - (yy + zz) * 2.0) * tx)),
                                                                        -(r21 * tz + ((1.0 - (xx + zz) * 2.0)
                                                                        * ty
                                                                        + (xy - zw) * 2.0 * tx)),
                                                                        -(tz * r22 + ((yz - xw) * 2.0
                                                                        * ty
                                                                        + (xz + yw) * 2.0 * tx)), r20, r21,
                                                                        r22);
                                                                break parse;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    camera = null;
                                }
                                if (camera != null) {
                                    cameras.add(camera);
                                }
                            }
                            previewValue = new PosePreviewData(points, cameras);
                        } else {
                            previewValue = null;
                        }
                    } else {
                        previewValue = null;
                    }
                    composer.updateRememberedValue(previewValue);
                }
                PosePreviewData previewData = (PosePreviewData) previewValue;
                Object showPreviewValue = GroupHelper.endAndRemember(composer, false, -102114453);
                StatePolicy policy = StatePolicy.STRUCTURAL;
                if (showPreviewValue == empty) {
                    showPreviewValue = ComposeUtils.mutableStateOf(Boolean.FALSE, policy);
                    composer.updateRememberedValue(showPreviewValue);
                }
                MutableState showPreview = (MutableState) showPreviewValue;
                composer.endGroup(false);
                String stageJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102112383);
                boolean stageChanged = composer.changed(stageJobId) | composer.changedBoolean(completed);
                Object stageValue = composer.rememberedValue();
                if (stageChanged || stageValue == empty) {
                    stageValue = ComposeUtils.mutableStateOf(completed, policy);
                    composer.updateRememberedValue(stageValue);
                }
                MutableState stageCompletedLocal = (MutableState) stageValue;
                composer.endGroup(false);
                File filesDir = context.getFilesDir();
                String cropJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102107701);
                boolean cropFileChanged = composer.changed(filesDir) | composer.changed(cropJobId);
                Object cropFileValue = composer.rememberedValue();
                if (cropFileChanged || cropFileValue == empty) {
                    File cropBoundsFile;
                    if (runHandle != null) {
                        File currentFilesDir = context.getFilesDir();
                        cropBoundsFile = JobFileLayout.forJob(currentFilesDir, runHandle.jobId).cropBoundsFile;
                    } else {
                        cropBoundsFile = null;
                    }
                    composer.updateRememberedValue(cropBoundsFile);
                    cropFileValue = cropBoundsFile;
                }
                File cropFile = (File) cropFileValue;
                composer.endGroup(false);
                File layoutFilesDir = context.getFilesDir();
                String layoutJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102102920);
                boolean layoutChanged = composer.changed(layoutFilesDir) | composer.changed(layoutJobId);
                Object layoutValue = composer.rememberedValue();
                if (layoutChanged || layoutValue == empty) {
                    JobPaths paths;
                    if (runHandle != null) {
                        File currentFilesDir = context.getFilesDir();
                        paths = JobFileLayout.forJob(currentFilesDir, runHandle.jobId);
                    } else {
                        paths = null;
                    }
                    composer.updateRememberedValue(paths);
                    layoutValue = paths;
                }
                JobPaths jobPaths = (JobPaths) layoutValue;
                composer.endGroup(false);
                String cropPath = cropFile != null ? cropFile.getAbsolutePath() : null;
                Long cropModified = cropFile != null ? Long.valueOf(cropFile.lastModified()) : null;
                composer.startReplaceGroup(-102098463);
                boolean regionChanged = composer.changed(cropPath) | composer.changed(cropModified)
                        | composer.changedBoolean(completed);
                Object regionValue = composer.rememberedValue();
                if (regionChanged || regionValue == empty) {
                    if (cropFile != null && cropFile.isFile()) {
                        JSONObject json = new JSONObject(FileUtils.readText(cropFile));
                        regionValue = new SceneCropRegion(json.getDouble("minX"), json.getDouble("minY"),
                                json.getDouble("minZ"), json.getDouble("maxX"), json.getDouble("maxY"),
                                json.getDouble("maxZ"), json.optInt("selectedPointCount", 0));
                    } else {
                        regionValue = null;
                    }
                    composer.updateRememberedValue(regionValue);
                }
                SceneCropRegion cropRegion = (SceneCropRegion) regionValue;
                composer.endGroup(false);
                int hasTrainingOutput = jobPaths != null && jobPaths.trainingOutput.isFile() ? 1 : 0;
                int hasExportOutput = jobPaths != null && jobPaths.exportOutput.isFile() ? 1 : 0;
                int hasPoints = previewData != null && !previewData.points.isEmpty() ? 1 : 0;
                String error = progressState.error;
                boolean canCrop;
                if (completed && hasPoints != 0 && hasTrainingOutput == 0 && hasExportOutput == 0 && error == null) {
                    canCrop = true;
                } else {
                    canCrop = false;
                }
                composer.startReplaceGroup(-102079358);
                boolean visibleChanged = composer.changed(previewData) | composer.changed(cropRegion)
                        | composer.changedBoolean(canCrop);
                Object visibleValue = composer.rememberedValue();
                if (visibleChanged || visibleValue == empty) {
                    // Outside crop mode only the points inside the saved crop region are shown
                    if (!canCrop && cropRegion != null) {
                        if (previewData != null) {
                            ArrayList inside = new ArrayList<>();
                            for (Object item : previewData.points) {
                                PosePreviewPoint point = (PosePreviewPoint) item;
                                if (cropRegion.contains(point.x, point.y, point.z)) {
                                    inside.add(item);
                                }
                            }
                            List cameras = previewData.cameras;
                            previewData = new PosePreviewData(inside, cameras);
                        } else {
                            previewData = null;
                        }
                    }
                    composer.updateRememberedValue(previewData);
                    visibleValue = previewData;
                }
                PosePreviewData visiblePreviewData = (PosePreviewData) visibleValue;
                composer.endGroup(false);
                String cropReadyJobId = runHandle != null ? runHandle.jobId : null;
                composer.startReplaceGroup(-102071765);
                boolean cropReadyChanged = composer.changed(cropReadyJobId);
                Object cropReadyValue = composer.rememberedValue();
                if (cropReadyChanged || cropReadyValue == empty) {
                    cropReadyValue = ComposeUtils.mutableStateOf(cropFile != null && cropFile.isFile() && canCrop, policy);
                    composer.updateRememberedValue(cropReadyValue);
                }
                MutableState cropReady = (MutableState) cropReadyValue;
                composer.endGroup(false);
                Boolean canCropKey = canCrop;
                composer.startReplaceGroup(-102067594);
                boolean clearChanged = composer.changedBoolean(canCrop) | composer.changed(cropReady);
                Object clearValue = composer.rememberedValue();
                if (clearChanged || clearValue == empty) {
                    clearValue = new ClearFlagCoroutine(canCrop, cropReady, null);
                    composer.updateRememberedValue(clearValue);
                }
                Function2 clearEffect = (Function2) clearValue;
                composer.endGroup(false);
                ComposeUtils.launchedEffect(clearEffect, canCropKey, composer);
                boolean continuesTraining = progressState.continuesTraining;
                int progress = 100;
                int percent = progressState.percent;
                if (completed) {
                    if (continuesTraining) {
                        progress = MathUtils.clamp(percent, 0, 100);
                    }
                } else {
                    progress = MathUtils.clamp(percent, 0, 100);
                }
                String framesPath = runHandle != null ? runHandle.reportJsonPath : null;
                composer.startReplaceGroup(-102062161);
                boolean framesChanged = composer.changed(framesPath);
                Object frameCountValue = composer.rememberedValue();
                if (framesChanged || frameCountValue == empty) {
                    frameCountValue = ComposeUtils.mutableStateOf(
                            runHandle != null ? ImportFrameCounter.countFrames(runHandle.reportJsonPath) : 0, policy);
                    composer.updateRememberedValue(frameCountValue);
                }
                MutableState frameCount = (MutableState) frameCountValue;
                composer.endGroup(false);
                String pollPath = runHandle != null ? runHandle.reportJsonPath : null;
                Boolean completedKey = completed;
                composer.startReplaceGroup(-102055833);
                boolean pollChanged = (dirtyAll & 0x70) == 32 | composer.changed(frameCount)
                        | composer.changedInstance(progressState);
                Object pollValue = composer.rememberedValue();
                if (pollChanged || pollValue == empty) {
                    pollValue = new ProgressPollTask(runHandle, progressState, frameCount, null);
                    composer.updateRememberedValue(pollValue);
                }
                Function2 pollTask = (Function2) pollValue;
                composer.endGroup(false);
                ComposeUtils.launchedEffectWithKeys(pollPath, completedKey, pollTask, composer);
                TrainingMode mode = TrainingMode.Pose;
                int shifted = dirtyAll >> 3;
                String elapsed = formatElapsed(runHandle, progressState, mode, composer, shifted & 0xe | 0x180);
                Modifier scrolled = ScrollSupport.verticalScroll(modifier, ScrollSupport.rememberScrollState(composer));
                WeakHashMap insetsHolders = InsetsHolder.INSTANCES;
                Modifier padded = androidx.compose.foundation.layout.a_2.j(
                        InsetsPadding.windowInsetsPadding(scrolled, LayoutSupport.insets(composer).systemBars), 0.0F,
                        0.0F, 0.0F, 16, 7);
                LayoutSupport arrangement = Arrangements.DEFAULT;
                ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedBy(14), Alignments.COLUMN_HORIZONTAL,
                        composer, 6);
                int columnKeyHash = composer.compoundKeyHash;
                LocalMap columnLocals = composer.currentCompositionLocalMap();
                Modifier columnModifier = ModifierMaterializer.materialize(padded, composer);
                NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                ComposeUtils.updateNode(setMeasurePolicy, columnPolicy, composer);
                NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
                ComposeUtils.updateNode(setLocalMap, columnLocals, composer);
                NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                State frameCountState;
                if (!composer.inserting) {
                    Object storedHash = composer.rememberedValue();
                    frameCountState = frameCount;
                    if (!Intrinsics.areEqual(storedHash, columnKeyHash)) {
                        NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                } else {
                    frameCountState = frameCount;
                    NodeUpdates.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                ComposeUtils.updateNode(setModifier, columnModifier, composer);
                RoundedShape boxShape = RoundedShapes.rounded(28);
                EmptyModifier base = EmptyModifier.INSTANCE;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                Modifier boxModifier = androidx.compose.foundation.a_2.a(ModifierExt.applyLayer(
                        androidx.compose.foundation.layout.c_2.c(fillWidth, 420), boxShape), Palette.BASE, boxShape);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.BOX_CONTENT, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(setMeasurePolicy, boxPolicy, composer);
                ComposeUtils.updateNode(setLocalMap, boxLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    NodeUpdates.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(setModifier, boxMaterialized, composer);
                androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                boolean showPreviewFlag = (Boolean) showPreview.getValue();
                boolean stageCompletedFlag = (Boolean) stageCompletedLocal.getValue();
                boolean cropReadyFlag = (Boolean) cropReady.getValue();
                FillElement fillSize = androidx.compose.foundation.layout.c_2.b;
                PosePointCloudView(visiblePreviewData, showPreviewFlag, stageCompletedFlag, cropReadyFlag, cropFile,
                        !completed, progressState.message, progress, fillSize, composer, 100663296);
                Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(
                        boxScope.a(base, Alignments.OVERLAY_ANCHOR), 12);
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedBy(8), Alignments.ROW_VERTICAL, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(setMeasurePolicy, rowPolicy, composer);
                ComposeUtils.updateNode(setLocalMap, rowLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    NodeUpdates.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ComposeUtils.updateNode(setModifier, rowMaterialized, composer);
                float buttonSize = 42;
                Modifier cropButtonBase = androidx.compose.foundation.layout.c_2.f(base, buttonSize);
                boolean cropActive = (Boolean) cropReady.getValue();
                long accent = accentColor;
                long cropButtonColor = cropActive && canCrop ? accent : Colors.fromArgb(3424396587L);
                float cornerRadius = 21;
                Modifier cropButton = androidx.compose.foundation.a_2.a(cropButtonBase, cropButtonColor,
                        RoundedShapes.rounded(cornerRadius));
                composer.startReplaceGroup(1512768925);
                boolean toggleChanged = composer.changedBoolean(canCrop) | composer.changed(cropReady)
                        | composer.changedInstance(cropFile);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new FileToggleAction(canCrop, cropFile, cropReady);
                    composer.updateRememberedValue(toggleValue);
                }
                Callback toggleCrop = (Callback) toggleValue;
                composer.endGroup(false);
                Buttons.iconButton(toggleCrop, cropButton, canCrop, null, null,
                        ComposableLambdas.remember(300985643, new CropToggleContent(1, canCrop), composer), composer,
                        196608, 24);
                composer.startReplaceGroup(1512803052);
                boolean stageToggleChanged = composer.changed(stageCompletedLocal);
                Object stageToggleValue = composer.rememberedValue();
                if (stageToggleChanged || stageToggleValue == empty) {
                    stageToggleValue = new FlagSetter(stageCompletedLocal, 5);
                    composer.updateRememberedValue(stageToggleValue);
                }
                Callback toggleStage = (Callback) stageToggleValue;
                composer.endGroup(false);
                Buttons.iconButton(toggleStage,
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(base, buttonSize),
                        ((Boolean) stageCompletedLocal.getValue()).booleanValue() ? accent : Colors.fromArgb(3424396587L),
                        RoundedShapes.rounded(cornerRadius)), false,
                        null, null, PreviewRunOptionsDropdown.stageToggleContent, composer, 196608, 28);
                composer.startReplaceGroup(1512825866);
                Object previewToggleValue = composer.rememberedValue();
                MutableState previewState;
                if (previewToggleValue == empty) {
                    previewToggleValue = new FlagSetter(previewState = showPreview, 6);
                    composer.updateRememberedValue(previewToggleValue);
                } else {
                    previewState = showPreview;
                }
                Callback togglePreview = (Callback) previewToggleValue;
                composer.endGroup(false);
                Buttons.iconButton(togglePreview,
                        androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(base, buttonSize),
                        !((Boolean) previewState.getValue()).booleanValue() ? Colors.fromArgb(3424396587L) : accent,
                        RoundedShapes.rounded(cornerRadius)), false,
                        null, null, PreviewRunOptionsDropdown.previewToggleContent, composer, 196614, 28);
                composer.endGroup(true);
                composer.endGroup(true);
                int frames = ((Number) frameCountState.getValue()).intValue();
                TaskKind taskKind = runHandle != null ? runHandle.taskKind : null;
                TaskKind coverageCheck = TaskKind.CoverageCheck;
                boolean failed = progressState.failed;
                PoseBackdrop(progressState, visiblePreviewData, frames, elapsed,
                        taskKind == coverageCheck && !completed && !failed, onStartOptimize, null, composer,
                        dirtyAll >> 12 & 0x70000);
                composer.startReplaceGroup(-1753439819);
                if (failed && runHandle != null) {
                    Buttons.textButton(onRetryTraining, fillWidth, false, null, null, null, null, null, null,
                            PreviewRunOptionsDropdown.retryContent, composer,
                            dirtyAll >> 24 & 0xe | 0x30000030, 508);
                }
                composer.endGroup(false);
                int showTraining = completed && error == null && ((runHandle != null ? runHandle.taskKind : null) == coverageCheck
                        || (runHandle != null ? runHandle.taskKind : null) == TaskKind.CompleteAsset && continuesTraining) ? 1 : 0;
                composer.startReplaceGroup(-1753424228);
                if (showTraining != 0) {
                    TrainingPanels.TrainingOptions(TrainingStage.Training, taskSource, advancedParams, onAdvancedChange,
                            onConfirm, onStartGlobal, canStart, false, false, fillWidth, composer,
                            shifted & 0x70 | 0x30c00006 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                            | shifted & 0x70000 | shifted & 0x380000, 256);
                }
                composer.endGroup(false);
                composer.endGroup(true);
            }
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.block = new DatasetScreenRestart(state, runHandle, taskSource, advancedParams, onAdvancedChange,
                        onConfirm, onStartGlobal, canStart, onRetryTraining, onStartOptimize, modifier, changed, changed1);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(-1726733378);
        if ((((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Surfaces.surface(androidx.compose.foundation.layout.c_2.a, RoundedShapes.rounded(18),
                    Colors.fromArgbInt(452966275), 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.remember(-865955069, new TextLabel(title, 0), composer), composer, 12583302, 120);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchLambda(title, changed, 0);
        }
    }
}
