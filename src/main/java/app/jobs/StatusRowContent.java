/*
 * Emits one row for a pipeline phase. The row is a padded layout node holding an icon chosen by
 * the phase ordinal, a 5-unit spacer and the phase label. The icon and the text take one color
 * when active and another when only selected. In any other case they use the fixed
 * J0.J_2.d(4288588199L) color, and active takes precedence over selected.
 */
package app.jobs;

import app.ui.model.PipelinePhase;
import app.viewer.CropRect;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import kotlin.jvm.internal.Intrinsics;

public final class StatusRowContent implements j4.e_2 {

    public final PipelinePhase $status;

    public final boolean $isActive;

    public final boolean $isSelected;

    public StatusRowContent(PipelinePhase pipelinePhase, boolean isActive, boolean isSelected) {
        this.$status = pipelinePhase;
        this.$isActive = isActive;
        this.$isSelected = isSelected;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int iconRes;
        q0.o_2 composer = (q0.o_2) composerArg;
        // This two-argument lambda tests the low two bits of the mask against 2, rather than
        // testing against 16 like the three-argument ones.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            C0.l_2 companion = C0.l_2.a;
            C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(companion, 8, 12);
            b0.T_2 measurePolicy = b0.S_2.a(b0.j_2.d, C0.b_2.T, composer, 54);
            int compositeKeyHash = composer.P;
            q0.e0_2 localMap = composer.m();
            C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 factory = b1.i.b;
            // composer.O chooses between composer.l(factory) and composer.h0(). The same flag also
            // forces the key-hash write below.
            composer.Y();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.h0();
            }
            q0.d_2.U(b1.i.e, measurePolicy, composer);
            q0.d_2.U(b1.i.d, localMap, composer);
            b1.h_2 compositeKeyHashSetter = b1.i.f;
            // The composite key hash is written when composer.O is set, or when the value held by
            // the composer differs from compositeKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compositeKeyHash))) {
                A.e_2.t(compositeKeyHash, composer, compositeKeyHash, compositeKeyHashSetter);
            }
            q0.d_2.U(b1.i.c, materialized, composer);
            CropRect cropRect = CropPreview.DefaultCropRect;
            // Icon drawable for each pipeline phase.
            int ordinal = this.$status.ordinal();
            if (ordinal == 0) {
                iconRes = 2131165313;
            } else if (ordinal == 1) {
                iconRes = 2131165314;
            } else if (ordinal == 2) {
                iconRes = 2131165316;
            } else {
                // Ordinals 0 to 3 each map to one drawable. Any other ordinal throws J1.j_2, so a
                // new PipelinePhase value needs its own branch here.
                if (ordinal != 3) {
                    throw new J1.j_2(0);
                }
                iconRes = 2131165315;
            }
            O0.b_2 icon = V2.J7.a(iconRes, composer);
            C0.o_2 padded = androidx.compose.foundation.layout.c_2.f(companion, 20);
            boolean active = this.$isActive;
            boolean selected = this.$isSelected;
            // Example: active true gives J0.u_2.c even when selected is also true. Active false
            // with selected true gives CropPreview.colorGray. Both false gives the fixed color.
            long color = active ? J0.u_2.c : selected ? CropPreview.colorGray : J0.J_2.d(4288588199L);
            String label = this.$status.label;
            n0.b0_2.a(icon, label, padded, color, composer, 384);
            b0.c_2.a(androidx.compose.foundation.layout.c_2.f(companion, 5), composer);
            k1.H_2 textStyle = ((C1_2) composer.k(D1_2.a)).n;
            // For the selected case the text uses CropPreview.ColorTitle instead of colorGray.
            // This is the only case where the icon and label colors differ.
            B1_2.b(label, null, active ? J0.u_2.c : selected ? CropPreview.ColorTitle : J0.J_2.d(4288588199L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 0, 3072, 57338);
            composer.p(true);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
