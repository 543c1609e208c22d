package app.jobs;

import androidx.compose.foundation.layout.FillElement;
import app.core.JobFileLayout;
import app.core.PainterRenderer;
import app.core.ResultUtil;
import app.flow.Alignment;
import app.flow.Alignments;
import app.flow.ComposeModifiers;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.geometry.Surface;
import reconstruction.JobPaths;
import app.sync.ScreenContentFunction;
import app.sync.SyncStatusLambda;
import app.touch.PointerInputs;
import app.ui.model.TaskKind;
import app.util.hash.HashCombiner;
import app.viewer.CropRect;
import base.Failure;
import base.Unit;
import bounds.PixelRect;
import composition.ComposeUtils;
import composition.Composer;
import composition.ComposerEmpty;
import composition.CompositionScope;
import composition.EqualityPolicy;
import composition.MutableState;
import composition.ScopeUpdate;
import fileio.FileUtils;
import foundation.BackgroundModifiers;
import foundation.BoxLayout;
import foundation.ThemeCache;
import foundation.ThemeLocals;
import functions.Callback;
import functions.Function1;
import functions.Function2;
import graphics.Colors;
import groups.HashBuilder;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambdas;
import measure.MeasurePolicy;
import node.ComposeNode;
import node.NodeConstructor;
import node.SetBlock;
import platform.LocalDensity;
import scene.train.TrainingSheet;
import shape.Shapes;
import sheet.SheetProperties;
import text.StringChecks;
import text.StringUtils;
import unit.Density;
import unit.PackedSize;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

import org.json.JSONObject;

/**
 * The file helpers here report a missing, unresolvable or rejected file as null rather than
 * throwing; only markCoverageCheckCompleted lets exceptions escape.
 */
public abstract class CropPreview {
    public static final long tealColor = Colors.fromArgb(4293587199L);
    public static final long ColorTitle = Colors.fromArgb(4279114283L);
    public static final long colorGray = Colors.fromArgb(4286351237L);
    public static final long accentColor = Colors.fromArgb(4278221416L);

    public static final void showJobDetails(String jobId, File plyFile, File resultPlyFile, File metricsFile, Callback onBack, Callback onShowDetail, Modifier modifier, Composer composer, int i) {
        File resultPlyFile2 = resultPlyFile;
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onShowDetail, "onShowDetail");
        composer.startRestartGroup(1718084918);
        // Each parameter owns three bits of i, in order from bit 0. When the caller left a slot at
        // zero, the composer is asked, and the slot gets 4 for changed or 2 for unchanged.
        int i2 = (i & 6) == 0 ? (composer.changed(jobId) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changedRef(plyFile) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedRef(resultPlyFile2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedRef(metricsFile) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedRef(onBack) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changedRef(onShowDetail) ? 131072 : 65536;
        }
        int i3 = i2 | 1572864;
        Modifier modifier2;
        // 599186 is the unchanged mark 2 in each of seven slots (bits 1, 4, … 19), and bit 0, also
        // in the mask, must be clear. Only then, and only when the composer allows skipping, is
        // the body skipped.
        if ((i3 & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            composer.startReplaceGroup(-1719791694);
            boolean changed = composer.changed(plyFile) | composer.changed(resultPlyFile2);
            Object rememberedValue = composer.rememberedValue();
            // The storage choice is rebuilt whenever either file changes. It starts on Cloud only
            // if the result file exists as a file.
            if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = ComposeUtils.mutableStateOf((resultPlyFile2 == null || !resultPlyFile2.isFile()) ? StorageLocation.Local : StorageLocation.Cloud, EqualityPolicy.DEFAULT);
                composer.updateValue(rememberedValue);
            }
            MutableState mutableState = (MutableState) rememberedValue;
            composer.endGroup(false);
            // Even with Cloud selected, the local plyFile is used whenever the result file is null
            // or not a file, so the sheet never gets an absent result file.
            File file3 = ((StorageLocation) mutableState.getValue()) != StorageLocation.Cloud || resultPlyFile2 == null || !resultPlyFile2.isFile() ? plyFile : resultPlyFile2;
            modifier2 = modifierCompanion;
            // Shifting by 12 moves onBack's slot (bits 12–14) into the first slot, matching onBack
            // as the first argument of TrainingSheet.show.
            TrainingSheet.show(onBack, new SheetProperties(), ComposableLambdas.composableLambda(55093133, new SplatScreenLambda(jobId, file3, metricsFile, resultPlyFile, mutableState, onBack, onShowDetail, modifierCompanion), composer), composer, ((i3 >> 12) & 14) | 384);
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block holds the original arguments and flags, so this function can be called
            // again on its own when its scope is recomposed.
            scopeUpdate.block = new ImportDialogContent(jobId, plyFile, resultPlyFile, metricsFile, onBack, onShowDetail, modifier2, i);
        }
    }

    // Rewrites the job report as a finished coverage check and clears the training outputs.
    public static final TrainingRunHandle markCoverageCheckCompleted(File filesDir, TrainingRunHandle trainingRun) {
        // Any throwable from deleting, reading or writing leaves through rethrow, so callers see
        // the original exception rather than a partly built handle.
        try {
            Object objFailure;
            String jobId = trainingRun.jobId;
            JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
            File reportFile = paths.reportJson;
            // The training outputs are deleted before the report is read. A failure while reading
            // or writing the report therefore still leaves them removed.
            FileUtils.deleteRecursively(paths.sceneEngineDir);
            FileUtils.deleteRecursively(paths.outputDir);
            FileUtils.deleteRecursively(paths.metricsDir);
            try {
                // A missing report starts from an empty object. An unreadable or malformed one is
                // replaced by an empty object below instead of aborting.
                objFailure = reportFile.isFile() ? new JSONObject(FileUtils.readText(reportFile)) : new JSONObject();
            } catch (Throwable th) {
                objFailure = ResultUtil.failure(th);
            }
            JSONObject report = new JSONObject();
            if (objFailure instanceof Failure) {
                objFailure = report;
            }
            JSONObject json = (JSONObject) objFailure;
            String strOptString = json.optString("jobId");
            // A non-blank jobId already in the report is kept in the file, while the returned
            // handle always uses trainingRun.jobId.
            if (!StringUtils.isBlank(strOptString)) {
                jobId = strOptString;
            }
            json.put("jobId", jobId);
            json.put("mode", "CoverageCheck");
            json.put("stage", "Completed");
            json.put("progressPercent", 100);
            // The output-file fields and any earlier error are dropped, so the rewritten report
            // does not refer to the deleted outputs.
            json.remove("iterations");
            json.remove("maxGaussians");
            json.remove("plyPath");
            json.remove("plySizeBytes");
            json.remove("error");
            File parentFile = reportFile.getParentFile();
            // The parent folder is recreated if missing, so the write below does not fail for lack
            // of a directory.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The report is written with two spaces of indentation per level.
            String json2 = json.toString(2);
            Intrinsics.checkNotNullExpressionValue(json2, "toString(...)");
            FileUtils.writeText(reportFile, json2);
            TaskKind taskKind = TaskKind.CoverageCheck;
            String absolutePath = reportFile.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
            String absolutePath2 = paths.mvpLogTxt.getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
            // A report without a readable start time gives a start of 0.
            Long lReadStartedAtMillis = readStartedAtMillis(reportFile);
            return new TrainingRunHandle(trainingRun.jobId, taskKind, absolutePath, absolutePath2, lReadStartedAtMillis != null ? lReadStartedAtMillis.longValue() : 0L, null, 32);
        } catch (Throwable thrown) {
            // JSON errors are passed on unchecked
            throw rethrow(thrown);
        }
    }

    public static final void ProgressIndicator(CropRect cropRect, Function1 onValueChange, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(-1540802765);
        int i2 = (i & 6) == 0 ? (composer.changed(cropRect) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changedRef(onValueChange) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(modifier) ? 256 : 128;
        }
        // 146 is the unchanged mark 2 in each of the three parameter slots (bits 1, 4 and 7), and
        // bit 0 must be clear as well.
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(215751071);
            Object objRememberedValue = composer.rememberedValue();
            EqualityPolicy equalityPolicy = ComposerEmpty.EMPTY;
            EqualityPolicy equalityPolicy2 = EqualityPolicy.DEFAULT;
            if (objRememberedValue == equalityPolicy) {
                // A zero size means "not measured yet" for the size check below.
                objRememberedValue = ComposeUtils.mutableStateOf(new PackedSize(0L), equalityPolicy2);
                composer.updateValue(objRememberedValue);
            }
            MutableState pixelSize = (MutableState) objRememberedValue;
            Object objRememberSaved = HashBuilder.endAndRemember(composer, false, 215753188);
            if (objRememberSaved == equalityPolicy) {
                objRememberSaved = ComposeUtils.mutableStateOf(null, equalityPolicy2);
                composer.updateValue(objRememberSaved);
            }
            MutableState mutableState = (MutableState) objRememberSaved;
            composer.endGroup(false);
            Density density = (Density) composer.consume(LocalDensity.current);
            float f0 = density.toPx(48.0f);
            float f1 = density.toPx(12.0f);
            float f2 = density.toPx(7.0f);
            // The packed size holds the width in the high 32 bits and the height in the low 32.
            // For a 1080 × 1920 px view it is (1080L << 32) | 1920.
            PixelRect viewRect = new PixelRect(0.0f, 0.0f, (int) (((PackedSize) pixelSize.getValue()).packed >> 32), (int) (((PackedSize) pixelSize.getValue()).packed & 4294967295L));
            long j = ((PackedSize) pixelSize.getValue()).packed;
            int i3 = (int) (j >> 32);
            int i4;
            PixelRect cropPixels;
            // Until a nonzero width and height are known there is no pixel crop rectangle, and
            // cropPixels stays null. The crop fractions are scaled by the view size: with a 1080
            // px wide view and a left edge of 0.1, the left side lands at 108 px.
            if (i3 > 0 && (i4 = (int) (j & 4294967295L)) > 0) {
                CropRect cropRectClamped = cropRect.clamped();
                float f3 = i3;
                float f5 = i4;
                cropPixels = new PixelRect(cropRectClamped.left * f3, cropRectClamped.top * f5, cropRectClamped.right * f3, cropRectClamped.bottom * f5);
            } else {
                cropPixels = null;
            }
            MutableState mutableStateRememberState = ComposeUtils.rememberState(cropPixels, composer);
            MutableState mutableStateRememberState2 = ComposeUtils.rememberState(viewRect, composer);
            composer.startReplaceGroup(215772803);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == equalityPolicy) {
                objRememberedValue2 = new PlyProperty(pixelSize, 8);
                composer.updateValue(objRememberedValue2);
            }
            composer.endGroup(false);
            Modifier modifierE = androidx.compose.ui.layout.a_2.e(modifier, (Function1) objRememberedValue2);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(215775008);
            // (i2 & 112) == 32 holds when onValueChange was reported changed. Its slot is bits
            // 3–5, and the changed mark 4 shifted by 3 gives 32.
            boolean zChanged = (i2 & 112) == 32 | (composer.changed(mutableStateRememberState) | composer.changedFloat(f0)) | composer.changed(mutableStateRememberState2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged || objRememberedValue3 == equalityPolicy) {
                objRememberedValue3 = new PanelFlowWideJob(f0, mutableStateRememberState, mutableState, onValueChange, mutableStateRememberState2, pixelSize, null);
                composer.updateValue(objRememberedValue3);
            }
            composer.endGroup(false);
            Modifier modifierA = PointerInputs.pointerInput(modifierE, unit, (Function2) objRememberedValue3);
            MeasurePolicy measurePolicyE = BoxLayout.measurePolicy(Alignments.topStart, false);
            int iJ = composer.compoundKeyHash;
            CompositionScope compositionScopeCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposeModifiers.materialize(modifierA, composer);
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNode.setMeasurePolicy, measurePolicyE, composer);
            ComposeUtils.set(ComposeNode.setLocals, compositionScopeCurrentCompositionLocalScope, composer);
            SetBlock setBlock = ComposeNode.setCompositeKeyHash;
            // The key hash is written only on insert or when the stored one differs, so it is not
            // rewritten on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ))) {
                HashCombiner.updateKeyHash(iJ, composer, iJ, setBlock);
            }
            ComposeUtils.set(ComposeNode.setModifier, modifierD, composer);
            androidx.compose.foundation.layout.b_2 b_2Var = androidx.compose.foundation.layout.b_2.a;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            composer.startReplaceGroup(-866009423);
            boolean z2 = composer.changed(cropPixels) | composer.changedFloat(f1) | composer.changedFloat(f2);
            Object objRememberedValue5 = composer.rememberedValue();
            if (z2 || objRememberedValue5 == equalityPolicy) {
                objRememberedValue5 = new BoundsGridDrawer(cropPixels, pixelSize, f1, f2);
                composer.updateValue(objRememberedValue5);
            }
            composer.endGroup(false);
            PainterRenderer.draw(fillElement, (Function1) objRememberedValue5, composer, 6);
            Modifier modifierA2 = b_2Var.a(modifierCompanion, Alignments.topCenter);
            WeakHashMap weakHashMap = ThemeCache.instances;
            Surface.draw(androidx.compose.foundation.layout.a_2.j(BackgroundModifiers.apply(modifierA2, ThemeLocals.current(composer).insets), 0.0f, 70, 0.0f, 0.0f, 13), Shapes.roundedPercent(999), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ShareLambdas.lambda34, composer, 12583296, 120);
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ScreenContentFunction(cropRect, onValueChange, modifier, i, 3);
        }
    }

    // Returns the file only when it lies directly in the job's output folder and has the expected extension.
    public static final File findOutputFile(File filesDir, String jobId, String fileName, String expectedExtension) {
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File outputDir = paths.outputDir;
        File candidate = new File(outputDir, fileName);
        Object objFailure;
        try {
            objFailure = candidate.getCanonicalFile();
        } catch (Throwable th) {
            objFailure = ResultUtil.failure(th);
        }
        if (objFailure instanceof Failure) {
            objFailure = null;
        }
        File file1 = (File) objFailure;
        if (file1 == null) {
            return null;
        }
        if (file1.isFile()) {
            String fileUtils = FileUtils.extension(file1);
            // Locale.US keeps case folding independent of the device language; the Turkish dotless
            // i is one example. expectedExtension must therefore be passed in lower case to match.
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String lowerCase = fileUtils.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (lowerCase.equals(expectedExtension)) {
                Object objFailure2;
                try {
                    // The output folder is canonicalized as well, so both sides of the parent
                    // comparison are in the same form even when the folder path runs through a
                    // link.
                    objFailure2 = outputDir.getCanonicalFile();
                } catch (Throwable th2) {
                    objFailure2 = ResultUtil.failure(th2);
                }
                if (objFailure2 instanceof Failure) {
                    objFailure2 = null;
                }
                File file2 = (File) objFailure2;
                if (file2 == null) {
                    return null;
                }
                // Only a direct child of the canonical output folder passes. A fileName such as
                // "../report.json" or "sub/a.ply" canonicalizes to a different parent and is
                // rejected.
                if (Intrinsics.areEqual(file1.getParentFile(), file2)) {
                    return file1;
                }
            }
        }
        return null;
    }

    public static final void ActionButtons(boolean isExportReady, Callback onShare, Callback onAddToCollection, Callback onNewCapture, Callback onUploadForCloudTraining, Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(1353526056);
        int i2 = (i & 6) == 0 ? (composer.changedBoolean(isExportReady) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changedRef(onShare) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedRef(onAddToCollection) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedRef(onNewCapture) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedRef(onUploadForCloudTraining) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 74898 is the unchanged mark in each of the six parameter slots, so the body is skipped
        // only when no argument was reported changed.
        if ((i2 & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment alignment = Alignments.topStart;
            MeasurePolicy measurePolicyE = BoxLayout.measurePolicy(alignment, false);
            int iJ = composer.compoundKeyHash;
            CompositionScope compositionScopeCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier modifierD = ComposeModifiers.materialize(modifier, composer);
            NodeConstructor constructor = ComposeNode.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetBlock setBlock = ComposeNode.setMeasurePolicy;
            ComposeUtils.set(setBlock, measurePolicyE, composer);
            SetBlock setBlock2 = ComposeNode.setLocals;
            ComposeUtils.set(setBlock2, compositionScopeCurrentCompositionLocalScope, composer);
            SetBlock setBlock3 = ComposeNode.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ))) {
                HashCombiner.updateKeyHash(iJ, composer, iJ, setBlock3);
            }
            SetBlock setBlock4 = ComposeNode.setModifier;
            ComposeUtils.set(setBlock4, modifierD, composer);
            // When export is ready, only onUploadForCloudTraining and onNewCapture are wired.
            // Otherwise only onAddToCollection (start edge) and onShare (end edge) are used.
            if (isExportReady) {
                composer.startReplaceGroup(-2086338701);
                Surface.draw(null, Shapes.roundedPercent(999), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-271717140, new ShareContentLambda(onUploadForCloudTraining, 0, onNewCapture), composer), composer, 12583296, 121);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2085604869);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                Modifier modifierG = androidx.compose.foundation.layout.c_2.g(modifierCompanion, 126, 58);
                MeasurePolicy measurePolicyE2 = BoxLayout.measurePolicy(alignment, false);
                int iJ2 = composer.compoundKeyHash;
                CompositionScope compositionScopeCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Modifier modifierD2 = ComposeModifiers.materialize(modifierG, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.set(setBlock, measurePolicyE2, composer);
                ComposeUtils.set(setBlock2, compositionScopeCurrentCompositionLocalScope2, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iJ2))) {
                    HashCombiner.updateKeyHash(iJ2, composer, iJ2, setBlock3);
                }
                ComposeUtils.set(setBlock4, modifierD2, composer);
                androidx.compose.foundation.layout.b_2 b_2Var = androidx.compose.foundation.layout.b_2.a;
                Modifier modifierA = b_2Var.a(modifierCompanion, alignment);
                long jFromLong = Colors.fromArgb(3423606816L);
                Surface.draw(androidx.compose.foundation.layout.c_2.f(modifierA, 54), Shapes.rounded(27), jFromLong, 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-314383491, new ShareButtonLambda(onAddToCollection, 0), composer), composer, 12583296, 120);
                Surface.draw(androidx.compose.foundation.layout.c_2.f(b_2Var.a(modifierCompanion, Alignments.topEnd), 54), Shapes.rounded(27), Colors.fromArgb(3423606816L), 0L, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(820485798, new ShareButtonLambda(onShare, 1), composer), composer, 12583296, 120);
                // The first endGroup closes the inner box node and the second closes the replace
                // group. Swapping them breaks the group nesting.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new StateBridge(isExportReady, onShare, onAddToCollection, onNewCapture, onUploadForCloudTraining, modifier, i);
        }
    }

    // Accepts only .ply files that lie in an output folder of a job under gartevel/jobs.
    public static final File resolvePlyFile(File filesDir, String path) {
        // Blank or null paths give null. Relative paths are resolved against filesDir, absolute
        // ones are used as given.
        if (path == null || StringUtils.isBlank(path)) {
            return null;
        }
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(filesDir, path);
        }
        Object objFailure;
        try {
            // The canonical form resolves ".", ".." and symbolic links, so the prefix checks below
            // see the real location. A path that cannot be resolved yields null.
            objFailure = file.getCanonicalFile();
        } catch (Throwable th) {
            objFailure = ResultUtil.failure(th);
        }
        if (objFailure instanceof Failure) {
            objFailure = null;
        }
        File file2 = (File) objFailure;
        if (file2 == null || !file2.isFile()) {
            return null;
        }
        String fileUtils = FileUtils.extension(file2);
        Locale locale = Locale.US;
        Intrinsics.checkNotNullExpressionValue(locale, "US");
        String lowerCase = fileUtils.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!lowerCase.equals("ply")) {
            return null;
        }
        Object objFailure2;
        try {
            // If the jobs root cannot be resolved, no file is accepted.
            objFailure2 = new File(filesDir, "gartevel/jobs").getCanonicalFile();
        } catch (Throwable th2) {
            objFailure2 = ResultUtil.failure(th2);
        }
        if (objFailure2 instanceof Failure) {
            objFailure2 = null;
        }
        File file3 = (File) objFailure2;
        if (file3 == null) {
            return null;
        }
        String separator = File.separator;
        // The trailing separator stops a sibling folder such as "gartevel/jobsOld" from passing as
        // having the "gartevel/jobs" prefix.
        String jobsPrefix = HashCombiner.concat(file3.getPath(), separator);
        // The separators on both sides make this match only a whole directory named "output", not
        // names such as "outputs". The match may sit at any depth, so files in subfolders of an
        // output folder also pass.
        String outputSegment = separator + "output" + separator;
        String path2 = file2.getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
        if (!StringChecks.startsWith(path2, jobsPrefix)) {
            return null;
        }
        String path3 = file2.getPath();
        Intrinsics.checkNotNullExpressionValue(path3, "getPath(...)");
        if (StringUtils.contains(path3, outputSegment, false)) {
            return file2;
        }
        return null;
    }

    public static final void showFileRow(String label, File file, Callback onTap, Composer composer, int i) {
        composer.startRestartGroup(638475685);
        int i2 = (i & 6) == 0 ? (composer.changed(label) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changedRef(file) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedRef(onTap) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting by 6 moves onTap's slot (bits 6–8) into the first slot, matching onTap as
            // the first argument of show.
            TrainingSheet.show(onTap, new SheetProperties(3), ComposableLambdas.composableLambda(1710007534, new SyncStatusLambda(file, onTap, label, 1), composer), composer, ((i2 >> 6) & 14) | 432);
        }
        ScopeUpdate scopeUpdateT = composer.endRestartGroup();
        if (scopeUpdateT != null) {
            scopeUpdateT.block = new ScreenContentFunction(label, file, onTap, i, 1);
        }
    }

    /**
     * Returns null only when the job has no report file; otherwise it always returns a handle.
     */
    public static final TrainingRunHandle readAssetSummary(File filesDir, String jobId) {
        Object companionVar;
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        File reportFile = paths.reportJson;
        if (!reportFile.isFile()) {
            return null;
        }
        try {
            // The mode must equal an enum constant name exactly, case included. A missing mode, an
            // unknown name or an unreadable report falls back to CompleteAsset.
            String strOptString = new JSONObject(FileUtils.readText(reportFile)).optString("mode", "CompleteAsset");
            Object found = null;
            Iterator it = TaskKind.entries.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(((TaskKind) next).name(), strOptString)) {
                    found = next;
                    break;
                }
            }
            companionVar = (TaskKind) found;
            if (companionVar == null) {
                companionVar = TaskKind.CompleteAsset;
            }
        } catch (Throwable th) {
            companionVar = ResultUtil.failure(th);
        }
        if (companionVar instanceof Failure) {
            companionVar = TaskKind.CompleteAsset;
        }
        TaskKind taskKind = (TaskKind) companionVar;
        String absolutePath = reportFile.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        String absolutePath2 = paths.mvpLogTxt.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        Long lReadStartedAtMillis = readStartedAtMillis(reportFile);
        return new TrainingRunHandle(jobId, taskKind, absolutePath, absolutePath2, lReadStartedAtMillis != null ? lReadStartedAtMillis.longValue() : 0L, null, 32);
    }
}
