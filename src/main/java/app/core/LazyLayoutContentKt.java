/*
 * Renders a lazy layout inside a restart group. The work is skipped when all four inputs are
 * reported unchanged and the composer is skipping. Otherwise a lambda built from the state,
 * modifier, content and latest items provider goes to LazyLayoutHost.render. The restart block
 * re-invokes this with the same arguments.
 */
package app.core;

import app.items.ItemsProvider;
import app.lambda.ComposableLambdas;
import app.layout.LayoutStateHolder;
import app.lists.LazyLayoutRestartBlock;
import app.runtime.ComposerHandle;
import app.runtime.RestartScope;
import app.runtime.RuntimeEffects;
import app.runtime.UpdatedValue;
import app.ui.UiModifier;
import kotlin.jvm.functions.Function4;

public abstract class LazyLayoutContentKt {
    public static final void renderLazyLayout(ItemsProvider itemsProvider, UiModifier modifier, LayoutStateHolder state, Function4 content, ComposerHandle composer, int changedFlags) {
        int dirty;
        composer.startRestartGroup(2002163445);
        // Each parameter owns a two-bit field in changedFlags (masks 6, 48, 384, 3072). When the
        // caller left a field zero, the composer is asked, and the higher bit marks changed, the
        // lower unchanged.
        if ((changedFlags & 6) == 0) {
            if (composer.changedInstance(itemsProvider)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            if (composer.changed(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        if ((changedFlags & 384) == 0) {
            if (composer.changed(state)) {
                dirty |= 256;
            } else {
                dirty |= 128;
            }
        }
        if ((changedFlags & 3072) == 0) {
            if (composer.changedInstance(content)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // 1171 covers the four unchanged bits plus bit 0, and 1170 means every input is unchanged;
        // e.g. changedFlags 0 with nothing changed gives 2|16|128|1024 = 1170.
        if ((dirty & 1171) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The provider goes through an updated-value holder so the lambda can read the latest
            // provider.
            UpdatedValue providerState = RuntimeEffects.rememberUpdatedValue(itemsProvider, composer);
            LazyLayoutHost.render(ComposableLambdas.create(-1488997347, new androidx.compose.foundation.lazy.layout.b_2(state, modifier, content, providerState), composer), composer, 6);
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyLayoutRestartBlock(itemsProvider, modifier, state, content, changedFlags);
        }
    }
}
