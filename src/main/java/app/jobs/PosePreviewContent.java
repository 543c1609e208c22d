/*
 * Renders one of two status cards into a UiComposer, chosen by variant: a pose summary card
 * (variant 0) or a reconstruction training card (variant 1). Each branch builds nested layout
 * nodes the same way: start a reusable node, create it on first insertion or reuse it otherwise,
 * then push its measure policy, locals, key hash and modifier. It then emits text, optional detail
 * text and an optional action button inside it. Every node and replace group it opens is closed
 * with a matching endGroup before the branch returns, and optional content sits in its own replace
 * group so that later slots keep their positions.
 */
package app.jobs;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.internal.Intrinsics;
import font.TextWeight;
import functions.Callback;
import app.util.hash.HashCombiner;
import lambdas.ComposableBodies;
import lambdas.ComposableBody;
import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.HorizontalArrangement;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.SpacedArrangement;
import layout.VerticalArrangement;
import layout.Weights;
import listutil.JoinUtils;
import listutil.ListUtils;
import material.ButtonComposables;
import material.ProgressIndicators;
import material.TextComposables;
import material.TypographyLocal;
import material.TypographySet;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import ranges.MathUtils;
import runtime.LocalKey;
import runtime.LocalValueMap;
import runtime.NodeUpdater;
import runtime.SlotMarkers;
import runtime.UiComposer;
import textstyle.TextStyleSpec;
import ui.Alignments;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;
import unit.VoidResult;
import kotlin.jvm.functions.Function2;

public final class PosePreviewContent implements Function2 {
   // 0: pose preview summary card, 1: reconstruction training card
   public final int variant;
   /**
    * In variant 0 this is the count of extracted frames. In variant 1 it is the training progress
    * in percent, clamped to 0..100 when displayed.
    */
   public final int progressValue;
   /**
    * When true, a button wired to onAction is emitted. When false, the button's replace group is
    * still opened and closed, but it stays empty.
    */
   public final boolean showAction;
   /**
    * Supplies statusText to both cards, completed to the summary card, and stageLabel and
    * userErrorText to the training card.
    */
   public final TrainingRunSnapshot state;
   /**
    * Optional emphasized line; null omits it, but its replace group is still emitted.
    */
   public final String detail;
   public final Callback onAction;
   // PoseSet for variant 0, String for variant 1
   public final Object payload;

   /**
    * Builds the training card (variant 1) with a String payload. The payload is later cast to
    * String for the action button's content.
    */
   public PosePreviewContent(int progressValue, boolean showAction, TrainingRunSnapshot state, String detail, Callback onAction, String payload) {
      this.variant = 1;
      this.progressValue = progressValue;
      this.showAction = showAction;
      this.state = state;
      this.detail = detail;
      this.onAction = onAction;
      this.payload = payload;
   }

   /**
    * Builds the summary card (variant 0). Its parameter order differs from the other constructor,
    * so callers must match this signature. The PoseSet may be null, in which case both counts show
    * 0.
    */
   public PosePreviewContent(TrainingRunSnapshot state, int progressValue, String detail, PoseSet poseSet, boolean showAction, Callback onAction) {
      this.variant = 0;
      this.state = state;
      this.progressValue = progressValue;
      this.detail = detail;
      this.payload = poseSet;
      this.showAction = showAction;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      VoidResult unit = VoidResult.INSTANCE;
      TrainingRunSnapshot state = this.state;
      Object payload = this.payload;
      boolean showAction = this.showAction;
      int progressValue = this.progressValue;
      ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
      switch (this.variant) {
      case 0: {
         UiComposer composer = (UiComposer)first;
         // When the low two bits of the flags argument equal 2 and the composer reports that it
         // can skip, the body is skipped and the previous output is kept.
         if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierRoot, 14);
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalValueMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(paddedModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // On the first composition the composer is inserting and a node is created with the
            // shared factory. On recomposition the existing node is reused in place.
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(setMeasurePolicy, rowPolicy, composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.update(setLocals, rowLocals, composer);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
               HashCombiner.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(setModifier, rowModifier, composer);
            // The text column is weighted so that it takes the row's leftover width, leaving the
            // stats column at the end at its natural size.
            UiModifier textModifier = Weights.weighted(modifierRoot);
            VerticalArrangement topArrangement = Arrangements.TOP;
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.START, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            LocalValueMap textLocals = composer.currentLocals();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(textModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(setMeasurePolicy, textPolicy, composer);
            NodeUpdater.update(setLocals, textLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
               HashCombiner.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }

            NodeUpdater.update(setModifier, textColumnModifier, composer);
            LocalKey typographyKey = TypographyLocal.KEY;
            TextStyleSpec titleStyle = ((TypographySet)composer.consume(typographyKey)).title;
            TextComposables.text("\u7a7a\u4e09\u4fe1\u606f", null, CropPreview.ColorTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 390, 0, 65530);
            // With frames extracted, the count goes through HashBuilder.wrap with two text
            // fragments. With none extracted, one of two fixed strings is chosen depending on
            // whether state.completed is set.
            String frameStatus = progressValue > 0 ? support.HashBuilder.wrap(progressValue, "\u5df2\u62bd\u5e27\uff1a", " \u5f20\u56fe\u7247")
                  : state.completed ? "\u5df2\u62bd\u5e27\uff1a0 \u5f20\u56fe\u7247" : "\u6b63\u5728\u62bd\u5e27";
            String statusLine = state.statusText + " \u00b7 " + frameStatus;
            TextStyleSpec bodyStyle = ((TypographySet)composer.consume(typographyKey)).body;
            long secondaryColor = CropPreview.colorGray;
            // The status line is limited by the 2 passed twice in these arguments, alongside the
            // status text and the secondary colour.
            TextComposables.text(statusLine, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 384, 3120, 55290);
            // The replace group wraps the optional detail text so that its presence or absence
            // does not shift the slots that follow.
            composer.startReplaceGroup(1394059104);
            String detail = this.detail;
            if (detail != null) {
               TextStyleSpec labelStyle = ((TypographySet)composer.consume(typographyKey)).label;
               TextComposables.text(detail, null, CropPreview.accentColor, 0L, null, TextWeight.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 196992, 0, 65498);
            }

            // The first endGroup(false) closes the detail replace group. The endGroup(true) after
            // it closes the text column node.
            composer.endGroup(false);
            composer.endGroup(true);
            // The stats column aligns its children to the end and is a sibling of the text column
            // inside the same row.
            ColumnPolicy statsPolicy = ColumnPolicies.columnPolicy(topArrangement, Alignments.END, composer, 48);
            int statsKeyHash = composer.compoundKeyHash;
            LocalValueMap statsLocals = composer.currentLocals();
            UiModifier statsModifier = ModifierMaterializer.materialize(modifierRoot, composer);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(setMeasurePolicy, statsPolicy, composer);
            NodeUpdater.update(setLocals, statsLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
               HashCombiner.updateKeyHash(statsKeyHash, composer, statsKeyHash, setKeyHash);
            }

            NodeUpdater.update(setModifier, statsModifier, composer);
            // The payload is cast to PoseSet here, which matches the variant 0 constructor. A null
            // set yields 0 for both the point and the camera counts.
            PoseSet poseSet = (PoseSet)payload;
            String counts = JoinUtils.joinToString(ListUtils.listOf(new String[]{(poseSet != null ? poseSet.points.size() : 0) + " \u70b9",
                  (poseSet != null ? poseSet.cameras.size() : 0) + " \u4f4d\u59ff"}), " / ", null, null, 0, null, 62);
            TextStyleSpec labelStyle = ((TypographySet)composer.consume(typographyKey)).label;
            TextComposables.text(counts, null, CropPreview.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 384, 0, 65530);
            // The camera count is the numerator of the rate below. With no pose set it is 0, and
            // the rate is then omitted.
            int cameraCount;
            if (poseSet != null) {
               cameraCount = poseSet.cameras.size();
            } else {
               cameraCount = 0;
            }

            // Share of extracted frames that received a registered pose, clamped to 0..100.
            String registrationRate = cameraCount > 0 && progressValue > 0
                  ? support.HashBuilder.wrap(MathUtils.clampInt((int)((double)cameraCount / progressValue * 100.0), 0, 100),
                  "\u6ce8\u518c\u6210\u529f\u7387 ", "%") : null;
            // For example, 45 cameras over 60 frames gives 75.0, shown as 75. 80 over 60 gives
            // 133, which is clamped to 100. The replace group is opened even when the rate is
            // null, so the slot layout is the same either way.
            composer.startReplaceGroup(1394088834);
            if (registrationRate != null) {
               TextComposables.text(registrationRate, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographySet)composer.consume(typographyKey)).caption, composer, 384, 0, 65530);
            }

            composer.endGroup(false);
            composer.startReplaceGroup(1394097743);
            if (showAction) {
               // The button label comes from a shared precomposed body rather than from this
               // card's own data.
               ComposableBody buttonContent = ShareLambdas.lambda13;
               ButtonComposables.button(this.onAction, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
            }

            // The endGroup calls close, in order, the action replace group, the stats column node
            // and the outer row node.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
         }

         return unit;
      }
      default: {
         UiComposer composer = (UiComposer)first;
         if ((((Number)second).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // The training card is a column whose children are spaced by a fixed gap of 10, with a
            // header row, a progress bar, an optional action row, the stage status and the
            // optional detail and notice beneath it.
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierRoot, 16);
            HorizontalArrangement startArrangement = Arrangements.START;
            SpacedArrangement spacing = new SpacedArrangement(10);
            HorizontalAlignment startAlignment = Alignments.START;
            ColumnPolicy cardPolicy = ColumnPolicies.columnPolicy(spacing, startAlignment, composer, 6);
            int cardKeyHash = composer.compoundKeyHash;
            LocalValueMap cardLocals = composer.currentLocals();
            UiModifier cardModifier = ModifierMaterializer.materialize(paddedModifier, composer);
            UiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.update(setMeasurePolicy, cardPolicy, composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.update(setLocals, cardLocals, composer);
            NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
               HashCombiner.updateKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }

            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.update(setModifier, cardModifier, composer);
            // This one fill modifier is shared by the header row, the progress bar and the action
            // row.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(Arrangements.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValueMap headerLocals = composer.currentLocals();
            UiModifier headerModifier = ModifierMaterializer.materialize(fillWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(setMeasurePolicy, headerPolicy, composer);
            NodeUpdater.update(setLocals, headerLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
               HashCombiner.updateKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }

            NodeUpdater.update(setModifier, headerModifier, composer);
            UiModifier textModifier = Weights.weighted(modifierRoot);
            // The weighted text column holds the fixed title and description, and the percentage
            // text sits after it at the row's end.
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, startAlignment, composer, 0);
            int textKeyHash = composer.compoundKeyHash;
            LocalValueMap textLocals = composer.currentLocals();
            UiModifier textColumnModifier = ModifierMaterializer.materialize(textModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater.update(setMeasurePolicy, textPolicy, composer);
            NodeUpdater.update(setLocals, textLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
               HashCombiner.updateKeyHash(textKeyHash, composer, textKeyHash, setKeyHash);
            }

            NodeUpdater.update(setModifier, textColumnModifier, composer);
            LocalKey typographyKey = TypographyLocal.KEY;
            TextStyleSpec titleStyle = ((TypographySet)composer.consume(typographyKey)).title;
            TextComposables.text("\u91cd\u5efa\u8bad\u7ec3", null, CropPreview.ColorTitle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
            TextStyleSpec bodyStyle = ((TypographySet)composer.consume(typographyKey)).body;
            long secondaryColor = CropPreview.colorGray;
            TextComposables.text("\u6b63\u5728\u751f\u6210 3D \u6a21\u578b\u8d44\u4ea7\u3002", null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384, 0, 65530);
            // This endGroup(true) closes the text column. The one after the percentage closes the
            // header row.
            composer.endGroup(true);
            // Progress is clamped before display: 130 shows as "100%" and -5 as "0%".
            String percent = MathUtils.clampInt(progressValue, 0, 100) + "%";
            long accentColor = CropPreview.accentColor;
            TextWeight emphasized = TextWeight.EMPHASIZED;
            TextComposables.text(percent, null, accentColor, 0L, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            composer.endGroup(true);
            composer.startReplaceGroup(-1298101217);
            // The progress provider is remembered until the progress value changes.
            boolean progressChanged = composer.changed(progressValue);
            Object remembered = composer.rememberedValue();
            // On the first pass the slot holds SlotMarkers.EMPTY, so a ProgressFraction is
            // created. Later passes rebuild it only when progressValue changed and otherwise reuse
            // the remembered instance.
            if (progressChanged || remembered == SlotMarkers.EMPTY) {
               remembered = new ProgressFraction(progressValue);
               composer.updateRememberedValue(remembered);
            }

            Callback progressProvider = (Callback)remembered;
            composer.endGroup(false);
            // The remembered callback is what the bar reads for its progress, so it must be
            // created before this call.
            ProgressIndicators.linearProgress(progressProvider, fillWidth, accentColor, CropPreview.tealColor, 0, 0.0F, null, composer, 3504, 112);
            composer.startReplaceGroup(-1298093313);
            // The action row exists only when showAction is true. Its node is opened and closed
            // inside the replace group, so toggling the flag never unbalances the groups.
            if (showAction) {
               RowPolicy actionPolicy = RowPolicies.rowPolicy(Arrangements.END, Alignments.TOP, composer, 6);
               int actionKeyHash = composer.compoundKeyHash;
               LocalValueMap actionLocals = composer.currentLocals();
               UiModifier actionModifier = ModifierMaterializer.materialize(fillWidth, composer);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.update(setMeasurePolicy, actionPolicy, composer);
               NodeUpdater.update(setLocals, actionLocals, composer);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), actionKeyHash)) {
                  HashCombiner.updateKeyHash(actionKeyHash, composer, actionKeyHash, setKeyHash);
               }

               NodeUpdater.update(setModifier, actionModifier, composer);
               // The button content is remembered under a fixed key and built from the String
               // payload. A variant 1 instance with a non-String payload would fail this cast.
               ComposableBody actionContent = ComposableBodies.remembered(-631095558, new TrainingPanelContent(2, (String)payload), composer);
               ButtonComposables.button(this.onAction, null, false, null, null, null, null, null, null, actionContent, composer, 805306368, 510);
               composer.endGroup(true);
            }

            composer.endGroup(false);
            // The stage status line joins the stage label and the status text with a fixed
            // separator.
            TextComposables.text(state.stageLabel + "\uff1a" + state.statusText, null, secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                  0, 0, null, ((TypographySet)composer.consume(typographyKey)).body, composer, 384, 0, 65530);
            composer.startReplaceGroup(-1298073317);
            String detail = this.detail;
            if (detail != null) {
               TextComposables.text(detail, null, accentColor, 0L, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     ((TypographySet)composer.consume(typographyKey)).label, composer, 196992, 0, 65498);
            }

            composer.endGroup(false);
            // The notice is shown only while state.userErrorText is non-null. The replace group
            // keeps later slots stable when it appears or disappears.
            composer.startReplaceGroup(-1298062860);
            String pendingAction = state.userErrorText;
            if (pendingAction != null) {
               // The notice text is the fixed prefix concatenated with the error text.
               CropPreview.SectionTitle("\u9700\u8981\u5904\u7406\uff1a".concat(pendingAction), composer, 0);
            }

            composer.endGroup(false);
            // This final endGroup(true) closes the outer card column opened at the top of this
            // branch.
            composer.endGroup(true);
         }

         return unit;
      }
      }
   }
}
