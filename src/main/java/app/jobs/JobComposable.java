/*
 * A composable content lambda with two variants chosen by kind; each remembers a click handler
 * built from its captured values and shows an ActionButton. Kind 0 builds an UpdateActionTask over
 * the rename text, the record state, the asset index and the dialog-visible state. Kind 1 builds
 * one over the material callback, the material, the frame-rate text and the editing-material
 * state. The handler is rebuilt only when one of its inputs changes, so recompositions reuse it.
 */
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

public final class JobComposable implements j4.Function2 {
    public final int kind;
    public final MutableState textState;
    public final Object element;
    public final Object stageInfo;
    public final MutableState targetState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips the whole group when the low two bits of the changed mask equal 2 and the
                // composer reports that it may skip.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(1781122883);
                    MutableState renameText = this.textState;
                    boolean changed = composer.changed(renameText);
                    MutableState recordState = this.targetState;
                    // The non-short-circuit | makes every composer.changed call run, so the
                    // composer records each key on every pass even when an earlier key already
                    // changed.
                    boolean anyChanged = changed | composer.changed(recordState);
                    AssetIndex assetIndex = (AssetIndex) this.stageInfo;
                    boolean allChanged = anyChanged | composer.changedInstance(assetIndex);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is created on the first composition (nothing remembered yet)
                    // or when any key changed; otherwise the remembered one is reused.
                    if (allChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // For kind 0, element holds the dialog-visible state and stageInfo holds
                        // the asset index, as the kind-0 constructor stores them.
                        rememberedValue = new UpdateActionTask((q0.U_2) renameText, (q0.U_2) recordState, assetIndex, (q0.U_2) this.element);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    ActionButton.show(onClick, null, false, null, null, null, null, null, null, ShareLambdas.lambda01, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(924730255);
                    MutableState frameRateText = this.textState;
                    boolean changed = composer.changed(frameRateText);
                    Function1 onMaterialUpdated = (Function1) this.element;
                    boolean anyChanged = changed | composer.changed(onMaterialUpdated);
                    UiMaterialItem material = (UiMaterialItem) this.stageInfo;
                    boolean allChanged = anyChanged | composer.changed(material);
                    Object rememberedValue = composer.rememberedValue();
                    if (allChanged || rememberedValue == Composer.Companion.getEmpty()) {
                        // For kind 1, element holds a Function1 rather than a state, and stageInfo
                        // holds the material; the handler takes them in a different order from
                        // kind 0.
                        rememberedValue = new UpdateActionTask(onMaterialUpdated, material, (q0.U_2) frameRateText, (q0.U_2) this.targetState, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    // Same button call as kind 0; only the content lambda differs,
                    // TrainingDefaults.Default instead of ShareLambdas.lambda01.
                    ActionButton.show(onClick, null, false, null, null, null, null, null, null, TrainingDefaults.Default, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: the callback goes in element, the material in stageInfo and the editing-material
     * state in targetState.
     */
    public JobComposable(MutableState textState, Function1 onMaterialUpdated, UiMaterialItem material, MutableState editingMaterial) {
        this.kind = 1;
        this.textState = textState;
        this.element = onMaterialUpdated;
        this.stageInfo = material;
        this.targetState = editingMaterial;
    }

    /**
     * Kind 0: the record state goes in targetState, the index in stageInfo and the dialog-visible
     * state in element.
     */
    public JobComposable(MutableState textState, MutableState recordState, AssetIndex assetIndex, MutableState dialogVisible) {
        this.kind = 0;
        this.textState = textState;
        this.targetState = recordState;
        this.stageInfo = assetIndex;
        this.element = dialogVisible;
    }
}
