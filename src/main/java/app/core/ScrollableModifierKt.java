/*
 * Builds a scrollable modifier. It picks an overscroll effect from composition locals, clips along
 * the scroll axis, adds the effect's modifier and adjusts the reverse flag for layout direction.
 * It then passes everything to a_2.b. It must run inside composition, since it reads locals and
 * remembered values from the composer.
 */
package app.core;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.foundation.ClipModifiers;
import app.foundation.EdgeEffectOverscroll;
import app.foundation.NoOverscroll;
import app.foundation.OverscrollEffectHandle;
import app.foundation.OverscrollLocals;
import app.foundation.OverscrollSettings;
import app.gestures.FlingHandler;
import app.gestures.ScrollAxis;
import app.gestures.ScrollableStateHolder;
import app.interaction.InteractionSourceHandle;
import app.platform.PlatformLocals;
import app.runtime.ComposerHandle;
import app.runtime.EmptyMarker;
import app.ui.UiModifier;
import app.unit.LayoutDirectionKind;

public abstract class ScrollableModifierKt {
    public static final UiModifier scrollableWithOrientation(UiModifier modifier, ScrollableStateHolder state, ScrollAxis orientation, boolean enabled, boolean reverseDirection, FlingHandler flingBehavior, InteractionSourceHandle interactionSource, ComposerHandle composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        OverscrollSettings settings = (OverscrollSettings) composer.consume(OverscrollLocals.SETTINGS);
        OverscrollEffectHandle overscrollEffect;
        // With overscroll settings present, an EdgeEffectOverscroll is remembered and rebuilt only
        // when the context or settings change; without them NoOverscroll is used.
        if (settings != null) {
            // The two branches use different replace-group keys, so their slot contents stay apart
            // when the branch taken changes.
            composer.startReplaceGroup(1586021609);
            boolean changed = composer.changed(context) | composer.changed(settings);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker.INSTANCE) {
                remembered = new EdgeEffectOverscroll(context, settings);
                composer.updateRememberedValue(remembered);
            }
            overscrollEffect = (EdgeEffectOverscroll) remembered;
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1586120933);
            composer.endGroup(false);
            overscrollEffect = NoOverscroll.INSTANCE;
        }
        // The clip for the axis comes first in the chain, then the effect's own modifier.
        UiModifier clipped = modifier.then(orientation == ScrollAxis.Vertical ? ClipModifiers.VERTICAL : ClipModifiers.HORIZONTAL).then(overscrollEffect.effectModifier());
        // Horizontal scrolling in right-to-left layouts keeps the given direction; all other cases invert it
        if (((LayoutDirectionKind) composer.consume(PlatformLocals.LAYOUT_DIRECTION)) != LayoutDirectionKind.Rtl || orientation == ScrollAxis.Vertical) {
            reverseDirection = !reverseDirection;
        }
        return androidx.compose.foundation.gestures.a_2.b(clipped, state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, null);
    }
}
