package app.jobs;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import collections.ListSequence;
import collections.Lists;
import collections.Maps;
import errors.UnexpectedBranchException;
import font.Weight;
import functions.Fn0;
import functions.Fn1;
import functions.Fn6;
import geometry.Bounds;
import geometry.Point;
import graphics.Colors;
import lambdas.ComposableBlock;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.Boxes;
import layout.RowPolicy;
import layout.RowWeights;
import layout.Rows;
import material.IconViews;
import material.Surfaces;
import material.Texts;
import material.TypeScale;
import material.TypeScales;
import measure.MeasurePolicy;
import app.ui.model.PipelinePhase;
import app.ui.model.TaskKind;
import model.TaskSettings;
import app.ui.model.TaskWorkflowState;
import app.ui.model.UiAdvancedParams;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import painter.IconPainter;
import panels.RoundedPanelRestart;
import regex.RegexMatch;
import regex.RegexPattern;
import regex.Text;
import runtime.ComposerHandle;
import runtime.LocalValues;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.StaticLocal;
import runtime.Updaters;
import sequences.ElementSequence;
import sequences.SkippableSequence;
import sequences.SkippingSequence;
import shape.CornerShapes;
import shape.RoundedShape;
import strings.Messages;
import support.NodeKeys;
import text.TypeStyle;
import tuples.KeyValue;
import ui.Alignments;
import ui.BoxAlign;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.Modifiers;
import ui.VerticalAlign;
import uikit.DrawableLoader;
import uikit.Points;
import util.MathUtils;

import org.json.JSONObject;

public abstract class CropPreview {
    public static final long whiteColor = Colors.fromArgb(4294967295L);
    public static final long ColorTitle = Colors.fromArgb(4279114283L);
    public static final long accentColor = Colors.fromArgb(4278221416L);

    public static final void TaskActionBar(String title, Fn0 onBack, Fn0 onBackToList, boolean showDelete,
            Fn0 onDelete, boolean showScanAnother, Fn0 onScanAnother, ComposerHandle composer, int changed) {
        // Each parameter owns a bit group in changed and dirty; 2, 16, 128 and so on mark
        // "unchanged", and 4, 32, 256 and so on mark "changed".
        composer.startRestartGroup(297996336);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBackToList) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedFlag(showDelete) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDelete) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedFlag(showScanAnother) ? 131072 : 65536;
        }
        // onScanAnother's group is filled in here, so dirtyAll holds every parameter before the
        // skip test.
        int dirtyAll = (0x180000 & changed) == 0
                ? dirty | (composer.changedInstance(onScanAnother) ? 1048576 : 524288)
                : dirty;
        // 0x92493 keeps bit 0 and the low bit of each group, and 599186 is 0x92492, so skipping
        // happens only when bit 0 is clear, every parameter reads "unchanged", and the composer
        // allows it.
        if ((dirtyAll & 0x92493) == 599186 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier backTapModifier = EmptyModifier.INSTANCE;
            ModifierChain rowModifier = androidx.compose.foundation.layout.c_2.c(
                    androidx.compose.foundation.layout.c_2.a, 48);
            VerticalAlign centerAlignment = Alignments.CENTER_VERTICALLY;
            RowPolicy rowMeasurePolicy = Rows.measurePolicy(Arrangements.START, centerAlignment, composer, 48);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            LocalValues currentLocalMap = composer.currentLocalMap();
            ModifierChain rowResolvedModifier = Modifiers.materialize(rowModifier, composer);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Every child below repeats this order: start the node, create or reuse it, set the
            // measure policy, set the locals, set the key hash only when it differs from the
            // remembered one, set the modifier, then end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setRowMeasure = NodeSetters.SET_MEASURE_POLICY;
            Updaters.set(setRowMeasure, rowMeasurePolicy, composer);
            NodeSetter setRowLocalMap = NodeSetters.SET_LOCAL_MAP;
            Updaters.set(setRowLocalMap, currentLocalMap, composer);
            NodeSetter setRowCompositeKey = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), currentCompositeKeyHash)) {
                NodeKeys.applyKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setRowCompositeKey);
            }
            NodeSetter setRowModifier = NodeSetters.SET_MODIFIER;
            Updaters.set(setRowModifier, rowResolvedModifier, composer);
            // The back button, title, delete and scan slots all reuse this 44 size.
            float backButtonSizePx = 44;
            ModifierChain backButtonModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.f(backTapModifier, backButtonSizePx), false, null, onBack, 7);
            BoxAlign backButtonAlignment = Alignments.CENTER;
            MeasurePolicy backButtonMeasure = Boxes.measurePolicy(backButtonAlignment, false);
            int backButtonCompositeKeyHash = composer.compoundKeyHash;
            LocalValues backButtonLocalMap = composer.currentLocalMap();
            ModifierChain backButtonResolvedModifier = Modifiers.materialize(backButtonModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setRowMeasure, backButtonMeasure, composer);
            Updaters.set(setRowLocalMap, backButtonLocalMap, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), backButtonCompositeKeyHash)) {
                NodeKeys.applyKeyHash(backButtonCompositeKeyHash, composer, backButtonCompositeKeyHash,
                        setRowCompositeKey);
            }
            Updaters.set(setRowModifier, backButtonResolvedModifier, composer);
            StaticLocal compositionLocalTextStyle = TypeScales.LOCAL;
            TypeStyle color = ((TypeScale) composer.consume(compositionLocalTextStyle)).headingStyle;
            long accent = accentColor;
            Texts.text("‹", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, color,
                    composer, 390, 0, 65530);
            composer.end(true);
            ModifierChain titleModifier = androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.c_2.c(RowWeights.fillRemaining(
                            androidx.compose.foundation.layout.a_2.j(backTapModifier, 12, 0.0F, 0.0F, 0.0F, 14)),
                            backButtonSizePx),
                    false, null, onBackToList, 7);
            MeasurePolicy titleMeasure = Boxes.measurePolicy(Alignments.CENTER_START, false);
            int titleCompositeKeyHash = composer.compoundKeyHash;
            LocalValues titleLocalMap = composer.currentLocalMap();
            ModifierChain titleResolvedModifier = Modifiers.materialize(titleModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(setRowMeasure, titleMeasure, composer);
            Updaters.set(setRowLocalMap, titleLocalMap, composer);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), titleCompositeKeyHash)) {
                NodeKeys.applyKeyHash(titleCompositeKeyHash, composer, titleCompositeKeyHash, setRowCompositeKey);
            }
            Updaters.set(setRowModifier, titleResolvedModifier, composer);
            TypeStyle titleStyle = ((TypeScale) composer.consume(compositionLocalTextStyle)).titleStyle;
            Weight titleWeight = Weight.BOLD;
            // dirtyAll & 0xe passes title's own change bits on to the text call.
            Texts.text(title, null, ColorTitle, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirtyAll & 0xe | 0x30180, 3120, 55258);
            composer.end(true);
            // The delete and scan buttons each sit in their own replace group, so switching
            // showDelete or showScanAnother does not shift the slots of the nodes after them.
            composer.startReplaceGroup(1384678735);
            if (showDelete) {
                ModifierChain deleteModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(backTapModifier, backButtonSizePx), false, null,
                        onDelete, 7);
                MeasurePolicy deleteMeasure = Boxes.measurePolicy(backButtonAlignment, false);
                int deleteCompositeKeyHash = composer.compoundKeyHash;
                LocalValues deleteLocalMap = composer.currentLocalMap();
                ModifierChain deleteResolvedModifier = Modifiers.materialize(deleteModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setRowMeasure, deleteMeasure, composer);
                Updaters.set(setRowLocalMap, deleteLocalMap, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), deleteCompositeKeyHash)) {
                    NodeKeys.applyKeyHash(deleteCompositeKeyHash, composer, deleteCompositeKeyHash,
                            setRowCompositeKey);
                }
                Updaters.set(setRowModifier, deleteResolvedModifier, composer);
                IconPainter deleteIcon = DrawableLoader.load(2131165300, composer);
                long deleteColor = Colors.fromArgb(4281479992L);
                IconViews.icon(deleteIcon, "删除任务", androidx.compose.foundation.layout.c_2.f(backTapModifier, 24),
                        deleteColor, composer, 3504);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(1384695950);
            if (showScanAnother) {
                ModifierChain scanModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.a_2.j(
                                backTapModifier, 6, 0.0F, 0.0F, 0.0F, 14), backButtonSizePx),
                        false, null, onScanAnother, 7);
                MeasurePolicy scanMeasure = Boxes.measurePolicy(backButtonAlignment, false);
                int scanCompositeKeyHash = composer.compoundKeyHash;
                LocalValues scanLocalMap = composer.currentLocalMap();
                ModifierChain scanResolvedModifier = Modifiers.materialize(scanModifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updaters.set(setRowMeasure, scanMeasure, composer);
                Updaters.set(setRowLocalMap, scanLocalMap, composer);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), scanCompositeKeyHash)) {
                    NodeKeys.applyKeyHash(scanCompositeKeyHash, composer, scanCompositeKeyHash, setRowCompositeKey);
                }
                Updaters.set(setRowModifier, scanResolvedModifier, composer);
                IconViews.icon(DrawableLoader.load(2131165304, composer), "扫一扫",
                        androidx.compose.foundation.layout.c_2.f(backTapModifier, 28), accent, composer, 3504);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
        }
        // The restart block is rebuilt with the caller's original changed flags, not with dirty.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaskActionBarRestart(
                title,
                onBack,
                onBackToList,
                showDelete,
                onDelete,
                showScanAnother,
                onScanAnother,
                changed
            );
        }
    }

    /**
     * The body is built only when a parameter changed or the composer cannot skip; runSnapshot
     * takes the lowest bit group and modifier the highest.
     */
    public static final void TaskStatusDialog(
        TrainingRunSnapshot runSnapshot,
        TrainingRunHandle activeRun,
        TaskSettings requestAck,
        UiAdvancedParams trainingAck,
        Fn1 onImport,
        Fn1 onRetry,
        Fn0 onClose,
        Fn0 onEdit,
        ModifierChain modifier,
        ComposerHandle composer,
        int changed
    ) {
        composer.startRestartGroup(95583081);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(runSnapshot) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(activeRun) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(requestAck) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(trainingAck) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onImport) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onClose) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 67108864 : 33554432) : dirty;
        // 0x2492493 against 38347922 (0x2492492) applies the same skip test across all nine
        // parameter groups.
        if ((dirtyAll & 0x2492493) == 38347922 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // With no runSnapshot, a snapshot is built from activeRun for the status text, but
            // progress below is still taken from runSnapshot alone.
            TrainingRunSnapshot dialogRunSnapshot = runSnapshot == null
                    ? activeRun != null ? buildRunSnapshot(activeRun) : null
                    : runSnapshot;
            TrainingMode mode = TrainingMode.Training;
            // Shifting by 3 moves activeRun's bit group into the first slot for formatElapsed.
            int shifted = dirtyAll >> 3;
            String statusText = formatElapsed(activeRun, dialogRunSnapshot, mode, composer, shifted & 0xe | 0x180);
            int progress;
            // Progress rules: no snapshot gives 0, completed gives 100, completed and failed gives
            // the reported percent clamped to 0..100, running with stage "导出 PLY" gives 100, and
            // any other running stage except "本机训练" gives 0.
            if (runSnapshot == null) {
                progress = 0;
            } else {
                boolean completed = runSnapshot.completed;
                progress = 100;
                int percent = runSnapshot.progressPercent;
                if (completed) {
                    if (runSnapshot.failed) {
                        progress = MathUtils.clampInt(percent, 0, 100);
                    }
                } else {
                    String stageLabel = runSnapshot.stageLabel;
                    if (Objects.equals(stageLabel, "本机训练")) {
                        // Local training reports 55..90; spread that over 0..99
                        progress = MathUtils.clampInt(
                                (int) ((MathUtils.clampInt(percent, 55, 90) - 55) / 35.0F * 100.0F), 0, 99);
                    } else if (!Objects.equals(stageLabel, "导出 PLY")) {
                        progress = 0;
                    }
                }
            }
            showProgressPanel(runSnapshot, progress,
                    (activeRun != null ? activeRun.mode : null) == TaskKind.CompleteAsset
                    && (runSnapshot == null || !runSnapshot.completed || runSnapshot.failed)
                    && (runSnapshot == null || !runSnapshot.interrupted), "取消", onEdit, modifier, statusText,
                    ComposableLambdas.create(87628473, new TaskStatusDialogBody(requestAck, trainingAck, runSnapshot,
                            activeRun, onClose, onImport, context, onRetry), composer),
                    composer, dirtyAll << 6 & 0x380 | 0x30030036 | shifted & 0x380000 | shifted & 0x1c00000);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TaskStatusDialogRestart(runSnapshot, activeRun, requestAck, trainingAck,
                    onImport, onRetry, onClose, onEdit, modifier, changed);
        }
    }

    public static final void RoundedPanel(
        final TaskWorkflowState wrapper,
        final Fn1 content,
        final ComposerHandle composer,
        final int changed
    ) {
        composer.startRestartGroup(963330435);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(wrapper) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x13 against 18 skips only when bit 0 is clear and both wrapper and content read
        // "unchanged".
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.a;
            RoundedShape panelShape = CornerShapes.rounded(24);
            ComposableBlock panelContent = ComposableLambdas.create(-944016226, new PanelContent(wrapper, 2, content),
                    composer);
            Surfaces.surface(fillMaxSize, panelShape, whiteColor, 0L, 0.0F, 0.0F, null, panelContent, composer,
                    12583302, 120);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RoundedPanelRestart(wrapper, content, changed);
        }
    }

    /**
     * Submits the current task again and moves the pipeline to the phase matching its kind.
     */
    public static final void resubmitTask(Context context, Fn6 createTask, String label, StateHolder taskState,
            StateHolder busyState, StateHolder settingsState, StateHolder advancedState, StateHolder photosState,
            StateHolder coverageSettingsState, StateHolder coverageAdvancedState, StateHolder phaseState,
            StateHolder previousPhaseState) {
        // Nothing happens when there is no current task.
        TrainingRunHandle task = (TrainingRunHandle) taskState.getValue();
        if (task != null) {
            // The busy flag is raised before createTask runs and lowered only after its result is
            // stored.
            busyState.setValue(Boolean.TRUE);
            TaskKind completeAsset = TaskKind.CompleteAsset;
            TaskKind kind = task.mode;
            TrainingRunHandle created;
            if (kind == completeAsset) {
                File filesDir = context.getFilesDir();
                prepareTaskDir(filesDir, task);
                // A CompleteAsset task is resubmitted with the main settings under the same
                // taskId, once its directory has been prepared under filesDir; every other kind is
                // resubmitted as CoverageCheck with the coverage settings.
                created = (TrainingRunHandle) createTask.invoke(completeAsset, (TaskSettings) settingsState.getValue(),
                        (UiAdvancedParams) advancedState.getValue(), (List) photosState.getValue(), task.taskId, label);
            } else {
                created = (TrainingRunHandle) createTask.invoke(TaskKind.CoverageCheck,
                        (TaskSettings) coverageSettingsState.getValue(),
                        (UiAdvancedParams) coverageAdvancedState.getValue(), (List) photosState.getValue(),
                        task.taskId, label);
            }
            taskState.setValue(created);
            busyState.setValue(Boolean.FALSE);
            phaseState.setValue(kind == completeAsset ? PipelinePhase.Training : PipelinePhase.Pose);
            // This is read after phaseState is set, so the previous phase ends up equal to the new
            // phase.
            previousPhaseState.setValue((PipelinePhase) phaseState.getValue());
        }
    }

    /**
     * Returns the nearest anchor position within [maxDistance] pixels, or null if none is close enough.
     */
    public static final AnchorPosition findAnchorAt(Bounds rect, long point, float maxDistance) {
        // Linear scan over all eight anchors; because the comparison is strict, a tie keeps the
        // entry that was iterated first.
        Iterator iterator = buildAnchorMap(rect).entrySet().iterator();
        boolean hasNext = iterator.hasNext();
        AnchorPosition anchor = null;
        Object nearest;
        if (!hasNext) {
            nearest = null;
        } else {
            nearest = iterator.next();
            if (iterator.hasNext()) {
                float nearestDistance = distanceBetween(((Point) ((Map.Entry) nearest).getValue()).packed, point);
                do {
                    Object candidate = iterator.next();
                    float distance = distanceBetween(((Point) ((Map.Entry) candidate).getValue()).packed, point);
                    if (Float.compare(nearestDistance, distance) > 0) {
                        nearest = candidate;
                        nearestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) nearest;
        if (entry != null) {
            // A distance exactly equal to maxDistance still counts, and a NaN distance fails the
            // test and yields null.
            if (!(distanceBetween(((Point) entry.getValue()).packed, point) <= maxDistance)) {
                entry = null;
            }
            if (entry != null) {
                anchor = (AnchorPosition) entry.getKey();
            }
        }
        return anchor;
    }

    /**
     * Moves the edges dragged by [anchor], then keeps the rect at least 64 px wide and high inside [bounds].
     */
    public static final Bounds adjustRectForAnchor(Bounds previousRect, AnchorPosition anchor, long dragDelta,
            Bounds bounds) {
        // Ordinals 0..7 are handled in the order buildAnchorMap lists the anchors: corners move
        // two edges and side midpoints move one. Reordering AnchorPosition changes which edges a
        // drag moves.
        int ordinal = anchor.ordinal();
        float left = previousRect.left;
        float top = previousRect.top;
        float right = previousRect.right;
        float bottom = previousRect.bottom;
        switch (ordinal) {
            case 0:
                left += Point.x(dragDelta);
                top += Point.y(dragDelta);
                break;
            case 1:
                top += Point.y(dragDelta);
                break;
            case 2:
                right += Point.x(dragDelta);
                top += Point.y(dragDelta);
                break;
            case 3:
                right += Point.x(dragDelta);
                break;
            case 4:
                right += Point.x(dragDelta);
                bottom += Point.y(dragDelta);
                break;
            case 5:
                bottom += Point.y(dragDelta);
                break;
            case 6:
                left += Point.x(dragDelta);
                bottom += Point.y(dragDelta);
                break;
            case 7:
                left += Point.x(dragDelta);
                break;
            default:
                throw new UnexpectedBranchException(0);
        }
        // Left is clamped against the dragged right edge, and right is then clamped against the
        // new left, so the width never drops below 64. For example, with bounds (0,0,300,200),
        // rect (50,50,150,150) and a Left drag of +80, left 130 is clamped to 150 - 64 = 86 and
        // right stays 150.
        float adjLeft = MathUtils.clampFloat(left, bounds.left, right - 64.0F);
        float boundsRight = bounds.right;
        float adjRight = MathUtils.clampFloat(right, adjLeft + 64.0F, boundsRight);
        float boundsTop = bounds.top;
        float adjTop = MathUtils.clampFloat(top, boundsTop, bottom - 64.0F);
        float boundsBottom = bounds.bottom;
        float adjBottom = MathUtils.clampFloat(bottom, 64.0F + adjTop, boundsBottom);
        // A rect larger than the bounds is cut to the bounds' size, then shifted back inside. For
        // example, a width of 350 in 300-wide bounds becomes 300 with finalLeft = bounds.left.
        float adjWidth = MathUtils.atMost(adjRight - adjLeft, bounds.width());
        float adjHeight = MathUtils.atMost(adjBottom - adjTop, bounds.height());
        float finalLeft = MathUtils.clampFloat(adjLeft, bounds.left, boundsRight - adjWidth);
        float finalTop = MathUtils.clampFloat(adjTop, boundsTop, boundsBottom - adjHeight);
        return new Bounds(finalLeft, finalTop, adjWidth + finalLeft, adjHeight + finalTop);
    }

    public static final String optNullableString(final JSONObject root, final String name) {
        // isNull is true both for a missing key and for a JSON null.
        if (root.isNull(name)) {
            return null;
        }
        String value = root.optString(name);
        // Blank values and the literal text "null" are also reported as absent.
        return Text.isBlank(value) || value.equals("null") ? null : value;
    }

    /**
     * Euclidean distance between two packed points.
     */
    public static final float distanceBetween(final long first, final long second) {
        float dx = Point.x(first) - Point.x(second);
        float dy = Point.y(first) - Point.y(second);
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Time from the last record accepted by [startMatch] to the first later record accepted by [endMatch],
     * or to [fallbackTimestamp] when there is none; never negative.
     */
    public static final Long findLastMatchingTimestamp(
        final List records,
        final Fn1 startMatch,
        final Fn1 endMatch,
        long fallbackTimestamp
    ) {
        // Walks backwards from the end, so the start is the last record that startMatch accepts.
        ListIterator iterator = records.listIterator(records.size());
        int startIndex;
        while (true) {
            if (!iterator.hasPrevious()) {
                startIndex = -1;
                break;
            }
            if ((Boolean) startMatch.invoke(iterator.previous())) {
                // After previous(), nextIndex() is the index of the element just returned.
                startIndex = iterator.nextIndex();
                break;
            }
        }
        // Returns null when no record matches startMatch, or when the matched record has no
        // parseable timestamp.
        if (startIndex < 0) {
            return null;
        }
        Long startTs = parseInstantMillis((String) records.get(startIndex));
        if (startTs != null) {
            long finalStartTs = startTs;
            ElementSequence remaining = new ListSequence(1, records);
            // From here on, startIndex points just past the start record, so the end search looks
            // only at later records.
            if (++startIndex < 0) {
                String message = Messages.join(startIndex, "Requested element count ", " is less than zero.");
                throw new IllegalArgumentException(message);
            }
            if (startIndex != 0) {
                if (remaining instanceof SkippableSequence) {
                    remaining = ((SkippableSequence) remaining).skip(startIndex);
                } else {
                    remaining = new SkippingSequence(remaining, startIndex, 0);
                }
            }
            Object endMatchItem = null;
            for (Iterator iterator1 = remaining.iterator(); iterator1.hasNext();) {
                Object item = iterator1.next();
                if ((Boolean) endMatch.invoke(item)) {
                    endMatchItem = item;
                    break;
                }
            }
            String endRecord = (String) endMatchItem;
            if (endRecord != null) {
                Long endTs = parseInstantMillis(endRecord);
                if (endTs != null) {
                    // An end record whose timestamp cannot be parsed falls back to
                    // fallbackTimestamp, the same as when there is no end record.
                    fallbackTimestamp = endTs;
                }
            }
            // For example, a start at 1000 and an end at 4500 give 3500; an end before the start
            // gives 0.
            return MathUtils.atLeast(fallbackTimestamp - finalStartTs, 0L);
        }
        return null;
    }

    /**
     * Returns the first run of non-whitespace after "key=", or null when there is none; input "a=1
     * b=2" with key "b" gives "2".
     */
    public static final String extractParamValue(final String input, final String key) {
        RegexMatch matcher = RegexPattern.find(new RegexPattern(key.concat("=([^\\s]+)")), input);
        return matcher != null ? (String) Lists.getOrNull(1, matcher.groups()) : null;
    }

    public static final Map buildAnchorMap(final Bounds rect) {
        // Pre-compute midpoints
        float midX = (rect.left + rect.right) / 2.0F;
        float midY = (rect.top + rect.bottom) / 2.0F;

        // One entry per anchor, clockwise from the top-left corner
        long tl = Points.pack(rect.left, rect.top);
        long tc = Points.pack(midX, rect.top);
        long tr = Points.pack(rect.right, rect.top);
        long mr = Points.pack(rect.right, midY);
        long br = Points.pack(rect.right, rect.bottom);
        long bc = Points.pack(midX, rect.bottom);
        long bl = Points.pack(rect.left, rect.bottom);
        long ml = Points.pack(rect.left, midY);

        KeyValue[] entries = {
            new KeyValue(AnchorPosition.TopLeft, new Point(tl)),
            new KeyValue(AnchorPosition.Top, new Point(tc)),
            new KeyValue(AnchorPosition.TopRight, new Point(tr)),
            new KeyValue(AnchorPosition.Right, new Point(mr)),
            new KeyValue(AnchorPosition.BottomRight, new Point(br)),
            new KeyValue(AnchorPosition.Bottom, new Point(bc)),
            new KeyValue(AnchorPosition.BottomLeft, new Point(bl)),
            new KeyValue(AnchorPosition.Left, new Point(ml))
        };
        return Maps.of(entries);
    }

    public static final TrainingRunSnapshot buildRunSnapshot(final TrainingRunHandle task) {
        String startError = task.startError;
        // Without a start error the snapshot reads as submitted; with one, the error becomes the
        // message and both flags are set.
        String stageLabel = startError == null ? "已提交" : "启动失败";
        String message = startError == null ? "训练任务已提交，正在等待服务写入进度" : startError;
        String latestError = task.startError;
        // 128 leaves the eighth field at its default
        TrainingRunSnapshot snapshot = new TrainingRunSnapshot(stageLabel, message, startError, startError,
                buildLogMessages(task), latestError != null, latestError != null, 128);
        return snapshot;
    }

    /**
     * A backend start time wins over the kind; a null kind with no start time falls back to
     * Materials.
     */
    public static final PipelinePhase resolveTaskStage(final String backendStartedAt, final TaskKind mode) {
        if (backendStartedAt != null) {
            return PipelinePhase.Result;
        }
        if (mode == TaskKind.CoverageCheck) {
            return PipelinePhase.Pose;
        }
        return mode != null ? PipelinePhase.Training : PipelinePhase.Materials;
    }
}
