package app.jobs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import asset.AssetIndex;
import app.geometry.ActionButton;
import app.training.ui.TrainingDefaults;
import app.ui.model.UiMaterialItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda drawing an ActionButton with a click handler remembered across recompositions;
 * kind 0 is built from an asset index, kind 1 from a material item.
 */
public final class JobComposable implements j4.Function2 {
    public final int kind;
    public final MutableState visibleState;
    public final Object element;
    public final Object stageInfo;
    public final MutableState targetState;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Low bits equal to 2 in the changed mask mean no input changed, so a skipping
                // composer jumps over the body.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This fixed group key must stay unique and unchanged so the remembered slot
                    // lines up on recomposition.
                    composer.startReplaceableGroup(1781122883);
                    MutableState visible = this.visibleState;
                    boolean changed = composer.changed(visible);
                    MutableState target = this.targetState;
                    // Uses | rather than || so every changed call runs; each records its input in
                    // the slot table, and short-circuiting would desync them.
                    boolean anyChanged = changed | composer.changed(target);
                    AssetIndex assetIndex = (AssetIndex) this.stageInfo;
                    // changedInstance compares the index by identity, whereas changed compares the
                    // other inputs with equals.
                    boolean allChanged = anyChanged | composer.changedInstance(assetIndex);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built only when an input changed or nothing was remembered
                    // yet; otherwise the same instance is reused, so ActionButton sees a stable
                    // lambda.
                    if (allChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UpdateActionTask((q0.U_2) visible, (q0.U_2) target, assetIndex, (q0.U_2) this.element);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    ActionButton.show(onClick, null, false, null, null, null, null, null, null, ShareLambdas.lambda01, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(924730255);
                    MutableState visible = this.visibleState;
                    boolean changed = composer2.changed(visible);
                    Function1 onSelect = (Function1) this.element;
                    boolean anyChanged = changed | composer2.changed(onSelect);
                    UiMaterialItem stage = (UiMaterialItem) this.stageInfo;
                    // Compared with equals, so an equal but distinct material item keeps the
                    // remembered handler.
                    boolean allChanged = anyChanged | composer2.changed(stage);
                    Object rememberedValue = composer2.rememberedValue();
                    if (allChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new UpdateActionTask(onSelect, stage, (q0.U_2) visible, (q0.U_2) this.targetState, 3);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer2.endReplaceableGroup();
                    ActionButton.show(onClick, null, false, null, null, null, null, null, null, TrainingDefaults.Default, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public JobComposable(MutableState mutableState, Function1 function1, UiMaterialItem uiMaterialItem, MutableState mutableState2) {
        this.kind = 1;
        this.visibleState = mutableState;
        this.element = function1;
        this.stageInfo = uiMaterialItem;
        this.targetState = mutableState2;
    }

    public JobComposable(MutableState mutableState, MutableState mutableState2, AssetIndex assetIndex, MutableState mutableState3) {
        this.kind = 0;
        this.visibleState = mutableState;
        this.targetState = mutableState2;
        this.stageInfo = assetIndex;
        this.element = mutableState3;
    }
}
