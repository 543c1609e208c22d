/*
 * Renders two Compose screens through the low-level composer calls: a collapsible titled bullet
 * list, and a full-screen update page built as a lazy column with an optional download dialog.
 * Each method opens a restart group and merges the caller's changed flags with the composer's own
 * comparisons into dirty bits. It skips the body when every slot reads unchanged and skipping is
 * allowed; otherwise it emits layout nodes in strictly paired start and end calls. At the end it
 * gives the recompose scope an object holding the same arguments, so the call can be rerun.
 */
package app.core;

import androidx.compose.foundation.layout.FillElement;
import collections.ListFactory;
import font.FontWeightValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import graphics.GraphicsValues;
import app.util.hash.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import app.jobs.ActionRunner2;
import app.jobs.InfoSection;
import app.jobs.ModelListContent;
import app.jobs.RunActionContent;
import app.jobs.TrainingAreaContent;
import app.jobs.UpdateBannerWrapper;
import app.jobs.UpdateProgressContent;
import app.jobs.UpdateStatusBanner;
import lambdas.ComposableLambdas;
import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.HorizontalArrangement;
import layout.InsetsHolder;
import layout.InsetsPadding;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.RowWeight;
import layout.SpacedArrangement;
import material.DialogCompose;
import material.SurfaceCompose;
import material.TextCompose;
import material.TypographyLocals;
import material.TypographyValues;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeUpdaters;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import runtime.Updater;
import shape.ShapeValues;
import text.ThemeValues;
import ui.AlignmentValues;
import ui.HorizontalAlignment;
import app.flow.Modifier;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.VerticalAlignment;
import app.update.AppUpdateDownloadState;
import app.update.AppUpdateInfo;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

public abstract class UpdateComposables {

    /**
     * Emits an outer column holding a header row and, only while expanded is true, a second column
     * with one text per entry in items. onToggle goes only into the outer column's modifier, and
     * the caller owns the expanded state.
     */
    public static final void showBulletList(String title, boolean expanded, List items, Function0 onToggle, Composer composer, int changed) {
        // Every path, including the skip path, reaches the endRestartGroup call at the end, which
        // matches this start.
        composer.startRestartGroup(806164071);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a 3-bit slot: title uses mask 6, expanded 48, items 384, onToggle
        // 3072. When the caller left a slot empty, the composer compares the value with the stored
        // one and records 4 (changed) or 2 (unchanged), shifted into that slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(expanded) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // items and onToggle are compared by instance, so a new list with equal contents
            // counts as changed.
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onToggle) ? 2048 : 1024;
        }
        // Mask 1171 selects bit 0 and the unchanged bit of each slot. Example: changed is 0 and
        // nothing differs, giving 2|16|128|1024 = 1170, so the earlier output is kept when the
        // composer allows skipping.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier clickable = androidx.compose.foundation.a_2.e(fillMaxWidth, false, null, onToggle, 7);
            float padding = 18;
            Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(clickable, padding, padding);
            HorizontalArrangement arrangement = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(10);
            HorizontalAlignment horizontalAlignment = AlignmentValues.start;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(spacing, horizontalAlignment, composer, 6);
            // The key hash and local map are read before the node starts, so they belong to this
            // call site's position.
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierLayout.materialize(paddedModifier, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeUpdaters.constructor;
            // The first composition inserts a new layout node. Later passes reuse the node already
            // at this position.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, columnMeasurePolicy, composer);
            NodeSetter setLocalMap = NodeUpdaters.setCompositionLocalMap;
            Updater.set(setLocalMap, localMap, composer);
            NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
            // The key hash is written only on insertion or when the remembered hash differs from
            // the current one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeUpdaters.setModifier;
            Updater.set(setModifier, materializeModifier, composer);
            VerticalAlignment verticalAlignment = AlignmentValues.centerVertically;
            // The header row places its children from the start and centres them vertically.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierLayout.materialize(fillMaxWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, rowMeasurePolicy, composer);
            Updater.set(setLocalMap, rowLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                HashCombiner.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(setModifier, rowModifier, composer);
            Modifier weightedModifier = RowWeight.weight(modifierCompanion);
            ThemeValues titleStyle = ((TypographyValues) composer.consume(TypographyLocals.localTypography)).titleStyle;
            FontWeightValue bold = FontWeightValue.bold;
            // dirty & 0xe passes title's slot on to the text call, so that call can see whether
            // the title changed.
            TextCompose.text(title, weightedModifier, GraphicsValues.color(4279310375L), 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty & 0xe | 0x30180, 0, 65496);
            // The surface content is a remembered composable lambda under a fixed key; it gets
            // expanded through TrainingAreaContent.
            SurfaceCompose.surface(null, ShapeValues.rounded, GraphicsValues.color(4294112503L), 0L, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberLambda(-888487662, new TrainingAreaContent(0, expanded), composer), composer, 12583296, 121);
            // Closes the header row node. Node ends pass true, and plain group ends pass false.
            composer.end(true);
            // This replace group gives the optional list its own slot range, so showing or hiding
            // it does not shift the groups after it.
            composer.startReplaceGroup(90093876);
            if (expanded) {
                ColumnMeasurePolicy listMeasurePolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8), horizontalAlignment, composer, 6);
                int listKeyHash = composer.compoundKeyHash;
                CompositionLocalMap listLocalMap = composer.currentCompositionLocalMap();
                Modifier listModifier = ModifierLayout.materialize(modifierCompanion, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, listMeasurePolicy, composer);
                Updater.set(setLocalMap, listLocalMap, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), listKeyHash)) {
                    HashCombiner.updateCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                }
                Updater.set(setModifier, listModifier, composer);
                // An inner replace group holds the loop, so the number of emitted texts can vary
                // with items.
                composer.startReplaceGroup(-213886898);
                // Each element is cast to String, and a non-String element throws
                // ClassCastException when it is reached. An empty list emits an empty column.
                for (String item : (List<String>) items) {
                    ThemeValues currentLabelTextStyle = ((TypographyValues) composer.consume(TypographyLocals.localTypography)).bodyStyle;
                    TextCompose.text(item, null, GraphicsValues.color(4284903557L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            currentLabelTextStyle, composer, 384, 0, 65530);
                }
                // Closes the loop group, then the list column node.
                composer.end(false);
                composer.end(true);
            }
            // Closes the optional-list group and then the outer column node, in reverse order of
            // opening.
            composer.end(false);
            composer.end(true);
        }
        // A non-null scope means the composer may rerun this call. The stored block keeps the
        // original changed value, not dirty.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RunActionContent(title, expanded, items, (j4.a_2) onToggle, changed);
        }
    }

    /**
     * Full-screen update page with a lazy list of sections, plus a download dialog while
     * downloadState.visible is true. updateInfo, statusMessage and expandedSection are not
     * null-checked, and a null updateInfo is handled below.
     */
    public static final void showUpdateDialog(AppUpdateInfo updateInfo, boolean isChecking, String statusMessage, boolean isUpdating,
            InfoSection expandedSection, AppUpdateDownloadState downloadState, Function0 onBack, Function1 onToggleSection,
            Function0 onCheckUpdate, Function0 onStartUpdate, Function0 onInstallUpdate, Function0 onDismissDownloadDialog,
            Composer composer, int changed, int changed1) {
        // These checks throw before the restart group opens, so a null callback fails before any
        // composition state is touched.
        Intrinsics.checkNotNullParameter(downloadState, "downloadState");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onToggleSection, "onToggleSection");
        Intrinsics.checkNotNullParameter(onCheckUpdate, "onCheckUpdate");
        Intrinsics.checkNotNullParameter(onStartUpdate, "onStartUpdate");
        Intrinsics.checkNotNullParameter(onInstallUpdate, "onInstallUpdate");
        Intrinsics.checkNotNullParameter(onDismissDownloadDialog, "onDismissDownloadDialog");
        composer.startRestartGroup(-1877630294);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Ten 3-bit slots fill dirty from bit 1 through bit 30. Mask 0x180 is updateInfo's slot,
        // and 0x30000000 is the slot for onToggleSection.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(6) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These unchanged values for slots two to four are reused for the same slots of dirty1.
        int secondSlotUnchanged = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed("0.0.6") ? 32 : 16;
        }
        int thirdSlotUnchanged = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(updateInfo) ? 256 : 128;
        }
        int fourthSlotUnchanged = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isChecking) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(statusMessage) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(isUpdating) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(expandedSection) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(downloadState) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onBack) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onToggleSection) ? 536870912 : 268435456;
        }
        // dirty1 uses the same 3-bit layout for the last four callbacks: onCheckUpdate,
        // onStartUpdate, onInstallUpdate and onDismissDownloadDialog.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onCheckUpdate) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onStartUpdate) ? 32 : secondSlotUnchanged;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onInstallUpdate) ? 256 : thirdSlotUnchanged;
        }
        int dirty1All = (changed1 & 0xc00) == 0 ? dirty1 | (composer.changedInstance(onDismissDownloadDialog) ? 2048 : fourthSlotUnchanged) : dirty1;
        // Skipping needs every slot in both words to read unchanged. Mask 0x12492493 selects bit 0
        // plus the unchanged bit of ten slots, and the result must equal 0x12492492 (306783378).
        // Mask 0x493 does the same for four slots and must give 1170.
        if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both fixed text lists are built again on every pass that does not skip.
            List upgradeNotes = ListFactory.listOf(new String[]{"\u5347\u7ea7\u4f1a\u901a\u8fc7\u7cfb\u7edf\u5b89\u88c5\u5668\u6267\u884c\u8986\u76d6\u5b89\u88c5\uff0c\u4e0d\u4f1a\u4e3b\u52a8\u5220\u9664\u672c\u5730\u4efb\u52a1\u6570\u636e\u3002",
                    "\u5982\u679c\u4f60\u5f53\u524d\u8fd8\u662f 0.0.1 \u6216 0.0.2\uff0c\u8bf7\u76f4\u63a5\u8986\u76d6\u5b89\u88c5 0.0.3\uff0c\u4e0d\u8981\u5148\u5378\u8f7d\u65e7\u7248\u672c\u3002",
                    "\u4e0d\u8981\u624b\u52a8\u5378\u8f7d\u65e7\u7248\u672c\u518d\u5b89\u88c5\u65b0\u7248\u672c\uff0c\u5426\u5219 Android \u4f1a\u6e05\u7a7a App \u79c1\u6709\u76ee\u5f55\u3002",
                    "\u5982\u679c\u5f53\u524d\u8bbe\u5907\u91cc\u6709\u91cd\u8981\u4efb\u52a1\uff0c\u5347\u7ea7\u9a8c\u8bc1\u524d\u4ecd\u5efa\u8bae\u5148\u505a\u4e00\u6b21\u672c\u5730\u5907\u4efd\u3002"});
            List introLines = ListFactory.listOf(new String[]{"Vistaline \u662f\u9762\u5411\u771f\u5b9e\u7a7a\u95f4\u8bb0\u5f55\u4e0e\u7ebf\u4e0a\u6d4f\u89c8\u7684 3D \u5e94\u7528\u3002",
                    "\u4f60\u53ef\u4ee5\u7528\u624b\u673a\u62cd\u6444\u7a7a\u95f4\uff0c\u751f\u6210\u53ef\u6d4f\u89c8\u3001\u53ef\u5206\u4eab\u3001\u53ef\u4ea4\u4ed8\u7684 3D \u573a\u666f\u3002"});
            // Falls back to a single placeholder line when there are no release notes
            Object releaseNotes;
            // Three cases lead to the one-line list: a null updateInfo, a null changelog, or an
            // empty one. The changelog is cast to Collection for the emptiness check.
            if (updateInfo != null) {
                releaseNotes = updateInfo.changelog;
                if (releaseNotes != null) {
                    if (((Collection) releaseNotes).isEmpty()) {
                        releaseNotes = null;
                    }
                    if (releaseNotes == null) {
                        releaseNotes = CollectionUtils.singletonListOf("\u5f53\u524d\u8fd8\u6ca1\u6709\u53ef\u5c55\u793a\u7684\u66f4\u65b0\u8bf4\u660e\u3002");
                    }
                } else {
                    releaseNotes = CollectionUtils.singletonListOf("\u5f53\u524d\u8fd8\u6ca1\u6709\u53ef\u5c55\u793a\u7684\u66f4\u65b0\u8bf4\u660e\u3002");
                }
            } else {
                releaseNotes = CollectionUtils.singletonListOf("\u5f53\u524d\u8fd8\u6ca1\u6709\u53ef\u5c55\u793a\u7684\u66f4\u65b0\u8bf4\u660e\u3002");
            }
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            // The root is a box that fills the screen with a solid background; the lazy column
            // below is emitted as its child.
            Modifier background = androidx.compose.foundation.a_2.a(fillMaxSize, GraphicsValues.color(4294375419L), GraphicsValues.rectangleShape);
            MeasurePolicy boxMeasurePolicy = BoxLayout.boxMeasurePolicy(AlignmentValues.topStart, false);
            int currentCompositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materializeModifier = ModifierLayout.materialize(background, composer);
            ComposeUiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeUpdaters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(NodeUpdaters.setMeasurePolicy, boxMeasurePolicy, composer);
            Updater.set(NodeUpdaters.setCompositionLocalMap, localMap, composer);
            NodeSetter setKeyHash = NodeUpdaters.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Updater.set(NodeUpdaters.setModifier, materializeModifier, composer);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            Modifier contentModifier = androidx.compose.foundation.layout.a_2.i(
                    InsetsPadding.windowInsetsPadding(fillMaxSize, HorizontalArrangement.currentInsets(composer).systemBars), 24, 0.0F, 2);
            HorizontalArrangement arrangement = Arrangements.start;
            SpacedArrangement spacing = new SpacedArrangement(18);
            // This replace group covers only the remember step and is closed with end(false)
            // before the lazy column is emitted.
            composer.startReplaceGroup(1644186908);
            // The content is rebuilt when any slot that ModelListContent receives reads changed,
            // for example (dirty & 0x70) == 32, or when updateInfo, downloadState or releaseNotes
            // differ by instance. onInstallUpdate and onDismissDownloadDialog are left out, since
            // the content does not receive them. When the one-line list is used, a new instance is
            // made each pass, so changedInstance reports true.
            boolean invalid = (dirty & 0x70000000) == 536870912 | ((0xe000000 & dirty) == 67108864 | (dirty & 0x70) == 32 | composer.changedInstance(updateInfo)
                    | (dirty & 0xe) == 4 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (dirty1All & 0xe) == 4 | composer.changedInstance(downloadState)
                    | (0x70000 & dirty) == 131072 | (dirty1All & 0x70) == 32 | (0x380000 & dirty) == 1048576) | composer.changedInstance(releaseNotes);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            // The empty marker means no value has been stored here yet, so the first composition
            // builds the content.
            if (invalid || remembered == empty) {
                ModelListContent content = new ModelListContent(onBack, updateInfo, isChecking, statusMessage, onCheckUpdate, downloadState, isUpdating,
                        onStartUpdate, expandedSection, introLines, onToggleSection, upgradeNotes, (List) releaseNotes);
                composer.updateRememberedValue(content);
                remembered = content;
            }
            Function1 listContent = (Function1) remembered;
            composer.end(false);
            LazyListComposables.lazyColumn(contentModifier, null, null, false, spacing, null, null, false, listContent, composer, 24576);
            // Closes the root box. The dialog below is emitted after it, as a sibling rather than
            // inside the box.
            composer.end(true);
            // Only downloadState.visible decides whether the dialog is emitted. When it turns
            // false, the dialog's groups are simply left out.
            if (downloadState.visible) {
                composer.startReplaceGroup(1832005438);
                // The dismiss action is rebuilt when downloadState changes instance, or when
                // onDismissDownloadDialog's slot in dirty1All (mask 0x1c00) reads changed.
                boolean dismissInvalid = composer.changedInstance(downloadState) | (dirty1All & 0x1c00) == 2048;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissInvalid || rememberedDismiss == empty) {
                    rememberedDismiss = new ActionRunner2(downloadState, 0, onDismissDownloadDialog);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismissRequest = (Function0) rememberedDismiss;
                composer.end(false);
                // Four composable lambdas are remembered under fixed keys. UpdateStatusBanner gets
                // onInstallUpdate with 0 and onDismissDownloadDialog with 1, and
                // UpdateProgressContent gets variants 0 and 1. All four read downloadState.
                DialogCompose.alertDialog(onDismissRequest, ComposableLambdas.rememberLambda(1094645117, new UpdateStatusBanner(downloadState, onInstallUpdate::invoke, 0), composer), null,
                        ComposableLambdas.rememberLambda(2075395899, new UpdateStatusBanner(downloadState, onDismissDownloadDialog::invoke, 1), composer), null,
                        ComposableLambdas.rememberLambda(-1238820615, new UpdateProgressContent(downloadState, 0), composer),
                        ComposableLambdas.rememberLambda(1399038424, new UpdateProgressContent(downloadState, 1), composer), null,
                        0L, 0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
            }
        }
        // The rerun block receives all twelve arguments and both raw changed words.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateBannerWrapper(updateInfo, isChecking, statusMessage, isUpdating, expandedSection, downloadState, onBack,
                    onToggleSection, onCheckUpdate, onStartUpdate, onInstallUpdate, onDismissDownloadDialog, changed, changed1);
        }
    }
}
