/*
 * Holds the workspace screen's composable and the restart lambda that the composables of this
 * package register. Each composable ends by storing a WorkspaceContent with its kind, its
 * arguments and its caller's flags in the restart scope. When that scope reruns, j casts each
 * argument back by position and calls the same composable again. render builds its layout through
 * the composer's slot calls: two remembered booleans, a column with the title row, the grid or the
 * empty state, and the create button, then the sheet while its flag is set.
 */
package app.jobs;

import app.core.SourceCard;
import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.training.ui.SourcePickerSheet;
import app.ui.model.UiAssetItem;
import app.ui.model.UiReconstructionProgress;
import d0.LazyGrid;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the workspace route: a title row with About, the asset grid (UpdateListGrid) or the
 * empty state, and a button that opens the add-source sheet (SourcePickerSheet). Also the restart
 * lambda of the workspace composables, chosen by kind: 0 render, 1 AssetGallery.AssetThumbnail,
 * 2 ProgressCards.ProgressCard, 3 AssetItemRow.Item, 4 SourceCard.SourceOption; args holds that
 * call's arguments in order.
 */
public final class WorkspaceContent implements j4.e_2 {
    public final int kind;
    /**
     * args must match the target's parameters in count, order and type; a mismatch shows only on a
     * rerun, as a ClassCastException or an index error in j.
     */
    public final Object[] args;
    /**
     * These are the caller's original flags, not the computed dirty value, so each rerun works out
     * afresh what changed.
     */
    public final int changed;

    public WorkspaceContent(int kind, Object[] args, int changed) {
        this.kind = kind;
        this.args = args;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        ((Integer) changedArg).getClass();
        int flags = q0.d_2.Y(this.changed | 1);
        Object[] a = this.args;
        switch (this.kind) {
            case 0:
                // a[2] and a[12] are unboxed; render stores them from primitives, so they are
                // never null.
                render((UiAssetItem) a[0], (List) a[1], (Boolean) a[2], (UiReconstructionProgress) a[3], (String) a[4], (Function1) a[5], (Function0) a[6], (Function0) a[7],
                        (Function0) a[8], (Function0) a[9], (Function0) a[10], (Function0) a[11], composer, flags, (Integer) a[12]);
                break;
            case 1:
                AssetGallery.AssetThumbnail((String) a[0], composer, flags);
                break;
            case 2:
                ProgressCards.ProgressCard((UiReconstructionProgress) a[0], (String) a[1], (String) a[2], (C0.o_2) a[3], composer, flags);
                break;
            case 3:
                AssetItemRow.Item((UiAssetItem) a[0], (j4.a_2) a[1], (C0.o_2) a[2], composer, flags);
                break;
            // Any kind other than 0 to 3 is read as a SourceOption call with six arguments.
            default:
                SourceCard.SourceOption((String) a[0], (String) a[1], (String) a[2], (j4.a_2) a[3], (C0.o_2) a[4], composer, flags, (Integer) a[5]);
                break;
        }
        return V3.o_2.a;
    }

    /**
     * activeTask is the asset being reconstructed; its progress card leads the grid only while
     * showActive holds. onAssetClick gets the tapped UiAssetItem. The five source callbacks are
     * the sheet's options in order: videos, images, folder, take photos, record video.
     */
    public static final void render(UiAssetItem activeTask, List assets, boolean showActive, UiReconstructionProgress progress, String title, Function1 onAssetClick,
            Function0 onPickVideos, Function0 onPickImages, Function0 onPickFolder, Function0 onTakePhoto, Function0 onRecordVideo, Function0 onOpenAbout,
            q0.o_2 composer, int changed, int defaults) {
        // A null assets or title throws before anything is composed; activeTask and progress may
        // be null.
        Intrinsics.checkNotNullParameter(assets, "assets");
        Intrinsics.checkNotNullParameter(title, "title");
        composer.W(1206231741);
        int dirty = changed;
        // Each data argument owns a three-bit field (masks 6, 48, 384, 3072, 24576). The composer
        // is asked only when the caller left that field at zero, and writes 4 × 8^n for a change
        // or 2 × 8^n for the same value.
        if ((changed & 6) == 0) {
            dirty |= composer.f(activeTask) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(assets) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.g(showActive) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(progress) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.f(title) ? 16384 : 8192;
        }
        // The callbacks are remembered by the caller, so only the data slots decide the skip.
        if ((dirty & 9363) == 9362 && composer.B()) {
            composer.P();
        } else {
            q0.O_2 empty = q0.l_2.a;
            composer.U(-1424203522);
            Object sheetSlot = composer.K();
            // Only the first pass finds the empty marker and creates the state; later passes read
            // back the same object, so the sheet flag survives recomposition.
            if (sheetSlot == empty) {
                sheetSlot = q0.d_2.M(Boolean.FALSE, q0.O_2.O);
                composer.e0(sheetSlot);
            }
            q0.U_2 sheetVisible = (q0.U_2) sheetSlot;
            composer.p(false);
            composer.U(-1424200962);
            Object expandedSlot = composer.K();
            // The camera options start folded each time the workspace is entered.
            if (expandedSlot == empty) {
                expandedSlot = q0.d_2.M(Boolean.FALSE, q0.O_2.O);
                composer.e0(expandedSlot);
            }
            q0.U_2 expandedState = (q0.U_2) expandedSlot;
            composer.p(false);
            C0.l_2 modifierCompanion = C0.l_2.a;
            C0.o_2 columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.c_2.b, 16);
            b0.u_2 columnPolicy = b0.s_2.a(new b0.g_2(12), C0.b_2.U, composer, 6);
            int columnKeyHash = composer.P;
            q0.e0_2 columnLocals = composer.m();
            C0.o_2 columnMaterialized = C0.a_2.d(columnModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            // Each Y() is closed by a later p(true), each U(...) by p(false).
            composer.Y();
            // composer.O picks between building a node from nodeFactory and calling h0; the same
            // flag later forces the key hash to be written.
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            q0.d_2.U(setMeasurePolicy, columnPolicy, composer);
            b1.h_2 setLocals = b1.i.d;
            q0.d_2.U(setLocals, columnLocals, composer);
            b1.h_2 setKeyHash = b1.i.f;
            // The hash is rewritten when inserting or when the stored slot differs from composer.P
            // as read before the node was opened.
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A.e_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnMaterialized, composer);
            // Title row: the title takes the free width, About sits at the end.
            b0.T_2 rowPolicy = b0.S_2.a(b0.j_2.a, C0.b_2.T, composer, 48);
            int rowKeyHash = composer.P;
            q0.e0_2 rowLocals = composer.m();
            C0.o_2 rowMaterialized = C0.a_2.d(androidx.compose.foundation.layout.c_2.a, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, rowPolicy, composer);
            q0.d_2.U(setLocals, rowLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.e_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            q0.d_2.U(setModifier, rowMaterialized, composer);
            B1_2.b(title, b0.U_2.a(modifierCompanion), J0.J_2.d(4279114283L), 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    ((C1_2) composer.k(D1_2.a)).g, composer, 196608, 3120, 55290);
            // The About button calls onOpenAbout directly; its label is a TrainingPanelContent
            // lambda in mode 2.
            n0.f0_2.h(onOpenAbout, null, false, null, null, null, null, null, null,
                    y0.f_2.b(-1030962290, new TrainingPanelContent(2, "\u5173\u4e8e"), composer), composer, 805306368, 510);
            // Ends the title row, so the list and the create button follow it inside the column.
            composer.p(true);
            // Both branches get this same modifier, so the empty state and the grid take the same
            // place.
            C0.o_2 listModifier = b0.v_2.b(androidx.compose.foundation.layout.c_2.a);
            composer.U(-1424158433);
            // With no asset and no running card to show, the empty state takes the list's place.
            if (assets.isEmpty() && (!showActive || activeTask == null)) {
                AssetGallery.ActionBar(listModifier, composer, 0);
            } else {
                composer.U(-1424152391);
                // Using | rather than || runs every check on each pass, so the same five composer
                // calls happen in the same order whichever argument changed.
                boolean listChanged = composer.g(showActive) | composer.f(activeTask) | composer.h(assets) | composer.h(progress) | composer.h(onAssetClick);
                Object gridContent = composer.K();
                // The grid content is rebuilt only on the first pass or when one of its five
                // inputs differs; onAssetClick must also be a j4.c_2 for the cast.
                if (listChanged || gridContent == empty) {
                    gridContent = new UpdateListGrid(showActive, activeTask, assets, progress, (j4.c_2) onAssetClick);
                    composer.e0(gridContent);
                }
                composer.p(false);
                // Two cells per row (GridCells.Fixed(2)).
                LazyGrid.verticalGrid(2, listModifier, gridContent, composer, 0);
            }
            // Closes the branch group, so both branches leave the composer at the same depth.
            composer.p(false);
            // The create button gets a FlagSetter over sheetVisible in mode 3; the sheet's dismiss
            // below uses mode 1 on the same state.
            n0.f0_2.g(new FlagSetter(sheetVisible, 3), androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 52), false, g0.e_2.a(18), null, null, null, null, null,
                    y0.f_2.b(-298117554, new TrainingPanelContent(2, "\u521b\u5efa\u65b0\u626b\u63cf"), composer), composer, 805306416, 500);
            // Ends the column; the sheet is composed after it, outside the column node.
            composer.p(true);
            composer.U(-1424101730);
            // The sheet stays until it is dismissed or a source leaves the workspace.
            if (((Boolean) sheetVisible.getValue()).booleanValue()) {
                // Built anew on each pass that shows the sheet; each source callback must be a
                // j4.a_2 for its cast.
                SourcePickerSheet sheet = new SourcePickerSheet(expandedState, (j4.a_2) onPickVideos, (j4.a_2) onPickImages, (j4.a_2) onPickFolder, (j4.a_2) onTakePhoto, (j4.a_2) onRecordVideo);
                n0.BottomSheet.a(new FlagSetter(sheetVisible, 1), null, y0.f_2.b(-1775806337, sheet, composer), composer, 0);
            }
            composer.p(false);
        }
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            // The twelve call arguments go in the order j reads them, with defaults last at index
            // 12, and changed is stored as received.
            scope.d = new WorkspaceContent(0, new Object[]{activeTask, assets, showActive, progress, title, onAssetClick, onPickVideos, onPickImages, onPickFolder, onTakePhoto,
                    onRecordVideo, onOpenAbout, defaults}, changed);
        }
    }
}
