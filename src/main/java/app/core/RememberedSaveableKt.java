/*
 * Creates a scroll state holder that goes through saveable remembering, and attaches a scroll
 * state to a modifier chain.
 */
package app.core;

import app.foundation.ScrollStateFactory;
import app.foundation.ScrollStateHolder;
import app.remember.SaveableRemember;
import app.runtime.ComposerHandle;
import app.runtime.EmptyMarker;
import app.saver.StateSaver;
import app.ui.ModifierChains;
import app.ui.UiModifier;
import kotlin.jvm.functions.Function0;

public abstract class RememberedSaveableKt {
    /**
     * The factory is cached in the composer's remembered slot and rebuilt only when the slot is
     * empty or changedInt(0) reports a change; it is then passed with ScrollStateHolder.SAVER to
     * rememberSaveable.
     */
    public static final ScrollStateHolder rememberLazyState(ComposerHandle composer) {
        Object[] inputs = new Object[0];
        StateSaver saver = ScrollStateHolder.SAVER;
        boolean changed = composer.changedInt(0);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            remembered = new ScrollStateFactory(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollStateHolder) SaveableRemember.rememberSaveable(inputs, saver, (Function0) remembered, composer, 0, 4);
    }

    /**
     * Appends one element built from the scroll state with fixed false, null and true arguments.
     */
    public static UiModifier withScrollState(UiModifier modifier, ScrollStateHolder scrollState) {
        return ModifierChains.chain(modifier, new androidx.compose.foundation.e_2(scrollState, false, null, true));
    }
}
