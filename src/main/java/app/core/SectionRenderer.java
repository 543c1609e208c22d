/*
 * Compose-style function that draws a section. It records which arguments changed, substitutes
 * defaults for state, colors, typography, visible and enabled when defaults apply, and remembers a
 * SectionHandler keyed on colors, label and shape. It then hands everything to
 * SectionLayout.layout. When the dirty check passes and the composer is skipping, the whole group
 * is skipped instead. On exit, a SectionRenderBlock holding the same arguments and flags is
 * attached to the restart scope.
 */
package app.core;

import A1.SectionKey;
import Y.SectionTypography;
import b0.DefaultSectionColors;
import b0.SectionColors;
import b0.SectionPadding;
import b0.SectionShape;
import b1.StateSaver;
import d0.SectionDefaults;
import d0.SectionDefaultsHolder;
import d0.SectionHandler;
import d0.SectionLabel;
import d0.SectionRenderBlock;
import d0.SectionState;
import q0.Composer;
import q0.RecomposeScopeImpl;
import W2.SectionStateFactory;
import kotlin.jvm.functions.Function0;

public abstract class SectionRenderer {
    public static final void drawSection(SectionLabel label, C0.o_2 modifier, SectionState state, SectionColors colors, boolean visible, SectionPadding padding, SectionShape shape, SectionTypography typography, boolean enabled, j4.c_2 content, Composer composer, int flags) {
        composer.startRestartGroup(1485410512);
        // Change-tracking bits for each parameter, as the Compose compiler lays them out.
        int changedFlags = (flags & 6) == 0 ? (composer.changed(label) ? 4 : 2) | flags : flags;
        // For each parameter whose bits in flags are zero, composer.changed is asked and its
        // answer is ORed into dirty; nonzero bits are kept as given.
        if ((flags & 48) == 0) {
            changedFlags |= composer.changed(modifier) ? 32 : 16;
        }
        int dirty = ((flags & 384) == 0 ? changedFlags | 128 : changedFlags) | 27648;
        if ((flags & 196608) == 0) {
            dirty |= composer.changed(padding) ? 131072 : 65536;
        }
        if ((1572864 & flags) == 0) {
            dirty |= composer.changed(shape) ? 1048576 : 524288;
        }
        if ((12582912 & flags) == 0) {
            dirty |= 4194304;
        }
        dirty |= 100663296;
        if ((805306368 & flags) == 0) {
            dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        // The body runs when the masked dirty bits differ from the fixed pattern or the composer
        // is not skipping.
        if ((306783379 & dirty) != 306783378 || !composer.getSkipping()) {
            composer.startDefaults();
            q0.O_2 empty = q0.l_2.a;
            // When bit 1 of flags is clear or the composer reports invalid defaults, the passed
            // state, colors, typography, visible and enabled are all replaced. The caller's values
            // for these are therefore used only in the else branch.
            if ((flags & 1) == 0 || composer.getDefaultsInvalid()) {
                SectionDefaults defaultSectionDefaults = SectionDefaultsHolder.DEFAULTS;
                Object[] inputs = new Object[0];
                StateSaver stateSaver = SectionState.SAVER;
                boolean invalid = composer.changed(0) | composer.changed(0);
                Object initializer = composer.rememberedValue();
                // The state initializer is remembered and recreated only when nothing is
                // remembered yet or the changed checks report a change.
                if (invalid || initializer == empty) {
                    initializer = new c0.A_2(0, 0, 1);
                    composer.updateRememberedValue(initializer);
                }
                state = (SectionState) SectionStateFactory.create(inputs, stateSaver, (Function0) initializer, composer, 0, 4);
                float zero = 0;
                DefaultSectionColors defaultSectionColors = new DefaultSectionColors(zero, zero, zero, zero);
                typography = TypographyFactory.create(composer);
                colors = defaultSectionColors;
                dirty &= -29361025;
                visible = false;
                enabled = true;
            } else {
                // Otherwise the defaults group is skipped, and state, colors, typography, visible
                // and enabled stay as passed.
                composer.skipToGroupEnd();
                dirty &= -29361025;
            }
            composer.endDefaults();
            int shifted = dirty >> 3;
            int handlerFlags = (dirty & 14) | ((dirty >> 15) & 112) | (shifted & 896);
            // Label, shape and colors each count as changed when their bits call for a
            // composer.changed check that returns true. Label and shape also count as changed when
            // their bits already say so.
            boolean labelChanged = ((handlerFlags & 14) ^ 6) > 4 && composer.changed(label) || (handlerFlags & 6) == 4;
            boolean shapeChanged = ((handlerFlags & 112) ^ 48) > 32 && composer.changed(shape) || (handlerFlags & 48) == 32;
            boolean colorsChanged = ((handlerFlags & 896) ^ 384) > 256 && composer.changed(colors);
            Object handler = composer.rememberedValue();
            // The handler is rebuilt only on such a change or when none is remembered, so
            // unchanged keys reuse the same SectionHandler instance.
            if (labelChanged | shapeChanged | colorsChanged || handler == empty) {
                handler = new SectionHandler(new SectionKey(colors, label, shape));
                composer.updateRememberedValue(handler);
            }
            int shiftedLeft = dirty << 9;
            SectionLayout.layout(modifier, state, (SectionHandler) handler, colors, visible, typography, enabled, padding, shape, content, composer, (shifted & 14) | 196608 | (dirty & 7168) | (57344 & dirty) | (shifted & 29360128) | (234881024 & shiftedLeft) | (shiftedLeft & 1879048192), (dirty >> 27) & 14);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // Without a restart scope there is nothing to attach the block to.
        if (scope == null) {
            return;
        }
        scope.block = new SectionRenderBlock(label, modifier, state, colors, visible, padding, shape, typography, enabled, content, flags);
    }
}
