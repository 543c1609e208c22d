/*
 * Two composable bodies chosen by kind. Kind 0 draws the label as text in the theme's body style,
 * colored by the highlighted flag. Any other kind builds a centered box layout node, with a
 * modifier derived from highlighted and the label callback, and draws a "+" inside it in the
 * theme's label style. Both skip drawing when the change bits equal 2 and the composer can skip.
 */
package app.jobs;

import app.compose.CompositionLocalMap;
import app.compose.ComposeUtils;
import app.compose.Composer;
import app.flow.Alignment;
import app.flow.ComposedModifiers;
import app.flow.Modifier;
import app.flow.ModifierCompanion;
import app.geometry.TextRenderer;
import app.geometry.ThemeLocal;
import app.geometry.ThemeValues;
import app.layout.BoxLayout;
import app.layout.MeasurePolicy;
import app.text.FontWeight;
import app.text.TextStyleSpec;
import app.theme.ThemeColors;
import app.ui.node.ComposeNodes;
import app.ui.node.NodeBlock;
import app.ui.node.NodeFactory;
import app.ui.node.NodeHelpers;
import app.util.hash.HashCombiner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TextLabelContent implements j4.Function2 {
  public final int kind;
  public final boolean highlighted;
  /**
   * A String for kind 0 and a Function0 for other kinds; the casts in invoke throw if the wrong
   * type is passed.
   */
  public final Object label;

  public TextLabelContent(int kind, Object label, boolean highlighted) {
    this.kind = kind;
    this.highlighted = highlighted;
    this.label = label;
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    switch (kind) {
      case 0:
        {
          Composer composer = (Composer) o1;
          // Skip recomposition when nothing changed and the composer allows skipping.
          if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            TextStyleSpec style = ((ThemeValues) composer.consume(ThemeLocal.current)).bodyStyle;
            FontWeight fontWeight = FontWeight.DEFAULT;
            long color = highlighted ? ThemeColors.textColor : CropPreview.ColorTitle;
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(ModifierCompanion.instance, 10, 6);
            TextRenderer.draw((String) label, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 196656, 0, 65496);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) o1;
          if ((((Number) o2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Here label is cast to Function0 and passed with highlighted into
            // androidx.compose.foundation.a_2.e, so these kinds need a callback, not text.
            Modifier modifier = androidx.compose.foundation.a_2.e(ModifierCompanion.instance, highlighted, null, (Function0) label, 6);
            MeasurePolicy measurePolicy = BoxLayout.rememberBox(Alignment.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            NodeHelpers.DEFAULT.getClass();
            NodeFactory factory = ComposeNodes.nodeFactory;
            // startNode is closed by endGroup(true) at the end of this branch. A new node is
            // created only while the composer is inserting; otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            // The measure policy and local map are written before the modifier, and all three go
            // through ComposeUtils.set on the current node.
            ComposeUtils.set(ComposeNodes.setMeasurePolicy, measurePolicy, composer);
            ComposeUtils.set(ComposeNodes.setLocalMap, localMap, composer);
            NodeBlock block = ComposeNodes.setBlock;
            // The compound key hash is applied through HashCombiner only when inserting or when
            // the remembered value no longer equals it; an unchanged key skips the call.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
              HashCombiner.applyIfChanged(keyHash, composer, keyHash, block);
            }
            ComposeUtils.set(ComposeNodes.setModifier, materialized, composer);
            TextRenderer.draw("+", null, ThemeColors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((ThemeValues) composer.consume(ThemeLocal.current)).labelStyle, composer, 390, 0, 65530);
            composer.endGroup(true);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
