package app.jobs;

import app.core.ModeControlsKt;
import app.core.TimeUtilsKt;
import app.training.ui.TrainingMode;
import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;
import app.ui.model.UiMaterialItem;
import androidx.compose.foundation.layout.FillElement;
import java.util.List;
import app.geometry.w1_2;

/**
 * Composables for the pose preview screen and two small helpers. All composables here keep
 * per-argument change state in bit masks with three bits per argument.
 */
public abstract class CropPreview {
    public static final long whiteColor = J0.J_2.d(4294967295L);
    public static final long grayColor = J0.J_2.d(4287257112L);

    public static final void PoseContent(List preview, String depthSource, UiMaterialItem item, boolean isLiveTask,
                                         TaskSource source, UiAdvancedParams params, boolean isProcessing,
                                         boolean isEmpty, j4.a_2 onRefreshStage, j4.c_2 onRenameMaterial,
                                         j4.c_2 onDeleteMaterial, j4.c_2 onClearMaterial,
                                         j4.c_2 onReorderMaterial, j4.c_2 onSelectMaterial, j4.a_2 onLumpTh,
                                         C0.o_2 modifier, q0.o_2 composer, int changed, int changed1) {
        composer.W(-1476749191);
        int dirty;
        // Slot 0 occupies the low bits of the mask. A value of 4 means the argument changed and 2
        // means it is unchanged. Each later argument uses the same codes shifted left by three
        // bits per slot.
        if ((changed & 6) == 0) {
            dirty = (composer.h(preview) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These locals hold the unchanged code for slot positions 1, 3, 4 and 5. They are reused
        // for dirty1 because that mask uses the same slot layout.
        int unchanged16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(depthSource) ? 32 : 16;
        }
        int unchanged1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(isLiveTask) ? 2048 : 1024;
        }
        int unchanged8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(source) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(params) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.g(isProcessing) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.g(isEmpty) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onRefreshStage) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onRenameMaterial) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onDeleteMaterial) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(onClearMaterial) ? 32 : unchanged16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.h(onReorderMaterial) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.h(onSelectMaterial) ? 2048 : unchanged1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.h(onLumpTh) ? 16384 : unchanged8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.f(modifier) ? 131072 : unchanged65536;
        }
        // Skip when no argument changed since the last composition
        if ((dirty & 0x12492413) == 306783250 && (0x12493 & dirty1) == 74898 && composer.B()) {
            composer.P();
        } else {
            b0.b_2 verticalArrangement = b0.j_2.a;
            b0.u_2 measurePolicy = b0.s_2.a(new b0.g_2(14), C0.b_2.U, composer, 6);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(modifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 setKeyHash = b1.i.f;
            if (composer.O || !k4.i.a(composer.K(), compositeKeyHash)) {
                A.e_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            q0.d_2.U(b1.i.c, materializedModifier, composer);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            C0.o_2 cardModifier = androidx.compose.foundation.layout.c_2.d(fillMaxWidth, 220, Float.NaN);
            g0.d_2 shape = g0.e_2.a(28);
            y0.a_2 cardContent = y0.f_2.b(189162504,
                    new CropSummary(preview, depthSource, onRefreshStage, onRenameMaterial, onDeleteMaterial,
                            onClearMaterial, isLiveTask), composer);
            w1_2.a(cardModifier, shape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12583302, 120);
            TrainingMode mode = TrainingMode.Pose;
            composer.U(1188636559);
            // isLiveTask sits in slot 3. A value of 2048 in this range means it changed, and every
            // remembered callback below depends on it.
            int liveTaskBits = dirty & 0x1c00;
            // A new FlagCallback is made when isLiveTask or onReorderMaterial changed, or when no
            // value has been stored yet. Otherwise the stored instance is reused, so ModeControls
            // gets the same object.
            int reorderChanged = ((dirty1 & 0x380) == 256 ? 1 : 0) | (liveTaskBits == 2048 ? 1 : 0);
            Object rememberedReorder = composer.K();
            q0.O_2 emptySlot = q0.l_2.a;
            if (reorderChanged != 0 || rememberedReorder == emptySlot) {
                rememberedReorder = new FlagCallback(isLiveTask, onReorderMaterial, 0);
                composer.e0(rememberedReorder);
            }
            j4.c_2 reorderCallback = (j4.c_2) rememberedReorder;
            composer.p(false);
            composer.U(1188639062);
            int selectChanged = (liveTaskBits == 2048 ? 1 : 0) | ((dirty1 & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedSelect = composer.K();
            if (selectChanged != 0 || rememberedSelect == emptySlot) {
                rememberedSelect = new FlagCallback(isLiveTask, onSelectMaterial, 1);
                composer.e0(rememberedSelect);
            }
            j4.c_2 selectCallback = (j4.c_2) rememberedSelect;
            composer.p(false);
            composer.U(1188641516);
            int lumpChanged = (liveTaskBits == 2048 ? 1 : 0) | ((0xe000 & dirty1) == 16384 ? 1 : 0);
            Object rememberedLump = composer.K();
            if (lumpChanged != 0 || rememberedLump == emptySlot) {
                rememberedLump = new FlagAction(onLumpTh, isLiveTask);
                composer.e0(rememberedLump);
            }
            j4.a_2 lumpAction = (j4.a_2) rememberedLump;
            composer.p(false);
            // Shifting by 9 moves source from 0xe000 to 0x70 and params from 0x70000 to 0x380,
            // which are the second and third slots of ModeControls. isProcessing and isEmpty
            // already sit in ModeControls' slots 6 and 7, so they pass through unshifted.
            int shiftedDirty = dirty >> 9;
            // The ninth argument is true only when the task is not live and the list is not empty.
            ModeControlsKt.ModeControls(mode, source, params, reorderCallback, selectCallback, lumpAction, isProcessing,
                    isEmpty, !isLiveTask && !isEmpty, fillMaxWidth, composer,
                    shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 0x30000006) | 0x380000 & dirty | 0x1c00000 & dirty, 0);
            composer.p(true);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // The restart receives the original changed and changed1, not the dirty masks. A later
            // recomposition of this scope then recomputes them against the inputs captured here.
            scope.d = new PoseContentRestart(preview, depthSource, item, isLiveTask, source, params, isProcessing,
                    isEmpty, onRefreshStage, onRenameMaterial, onDeleteMaterial, onClearMaterial, onReorderMaterial,
                    onSelectMaterial, onLumpTh, modifier, changed, changed1);
        }
    }

    public static final long rotateOffset(float degrees, long offset) {
        float radians = (float) Math.toRadians(degrees);
        // This is a 2D rotation of the two packed components: first = a·cos − b·sin, second =
        // a·sin + b·cos. For example, 90 degrees turns (1, 0) into roughly (0, 1). Float precision
        // leaves a tiny residue instead of an exact zero.
        return TimeUtilsKt.packFloats((I0.c_2.e(offset) * ((float) Math.cos(radians))) - (I0.c_2.f(offset) * ((float) Math.sin(radians))), (I0.c_2.e(offset) * ((float) Math.sin(radians))) + (I0.c_2.f(offset) * ((float) Math.cos(radians))));
    }

    public static final void PoseBackdrop(PoseBackdropState scanningIndex, PosePreviewData poseMeta, int modelCount,
                                          String modelNamesLabel, boolean isProcessing, j4.a_2 onAddItem,
                                          C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(1560816806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(scanningIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(poseMeta) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(modelCount) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modelNamesLabel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(isProcessing) ? 16384 : 8192;
        }
        C0.o_2 usedModifier;
        // The modifier slot is always treated as default here
        if (((((0x30000 & changed) == 0 ? dirty | (composer.h(onAddItem) ? 131072 : 65536) : dirty) | 0x180000) & 0x92493) == 599186 && composer.B()) {
            composer.P();
            usedModifier = modifier;
        } else {
            C0.l_2 defaultModifier = C0.l_2.a;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            g0.d_2 shape = g0.e_2.a(22);
            y0.a_2 cardContent = y0.f_2.b(458665003,
                    new PoseBackdropContent(scanningIndex, modelCount, modelNamesLabel, poseMeta, isProcessing, onAddItem),
                    composer);
            w1_2.a(fillMaxWidth, shape, whiteColor, 0L, 0.0F, 0.0F, null, cardContent, composer, 12583296, 120);
            usedModifier = defaultModifier;
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PoseBackdropRestart(scanningIndex, poseMeta, modelCount, modelNamesLabel, isProcessing,
                    onAddItem, usedModifier, changed);
        }
    }

    public static final Long remainingMillis(long done, long eta, Long totalMsLocal) {
        // A null or non-positive total falls back to eta. If eta is also non-positive there is no
        // estimate and null is returned. For example, with total null, eta 5000 and done 2000, the
        // value 3000 is passed on.
        Long total = (totalMsLocal == null || totalMsLocal.longValue() <= 0) ? eta > 0 ? eta : null : totalMsLocal;
        if (total != null) {
            return W2.K_2.b(total.longValue() - done, 0L);
        }
        return null;
    }
}
