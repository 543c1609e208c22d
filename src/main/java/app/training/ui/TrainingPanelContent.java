/*
 * Composes the training panel body. A padded column holds a header (a row wrapping a column with a
 * title and subtitle chosen by mode), then a 12-unit spacer. Next comes a row with one
 * TrainingControls option per TaskSource.ENTRIES entry, marking the one equal to selected. After a
 * 16-unit spacer, the confirm control calls onConfirm and is labeled by SubmitButtonLabel. Each
 * option's click is a remembered ActionRunner2 pairing onSelect with its entry. The same three
 * flags both disable the confirm control and pick its label.
 */
package app.training.ui;


import app.jobs.ActionRunner2;

import app.ui.model.TaskSource;

import app.util.hash.HashCombiner;

import androidx.compose.foundation.layout.FillElement;

import b0.S_2;
import b0.T_2;
import b0.U_2;
import b0.s_2;
import b0.u_2;

import k1.H_2;

import app.geometry.B1_2;
import app.geometry.C1_2;
import app.geometry.D1_2;
import app.geometry.f0_2;
import app.geometry.x_2;
import app.geometry.z_2;

import q0.M0_2;
import q0.e0_2;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingPanelContent implements j4.e_2 {
    public final j4.a_2 onConfirm;
    public final boolean submitting;
    public final boolean running;
    public final boolean done;
    public final TrainingMode mode;
    public final TaskSource selected;
    public final j4.c_2 onSelect;

    public TrainingPanelContent(j4.a_2 onConfirm, boolean submitting, boolean running, boolean done, TrainingMode mode, TaskSource selected, j4.c_2 onSelect) {
        this.onConfirm = onConfirm;
        this.submitting = submitting;
        this.running = running;
        this.done = done;
        this.mode = mode;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        // This lambda has no scope argument and checks the changed bits with mask 3 against 2,
        // unlike the mask 17 against 16 used by the three-argument lambdas.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
            C0.l_2 emptyModifier = C0.l_2.a;
            // The 16 used here as padding is also the height of the spacer before the confirm
            // control.
            float padding = 16;
            C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(emptyModifier, padding);
            b0.d_2 verticalArrangement = b0.j_2.c;
            C0.e_2 startAlignment = C0.b_2.U;
            u_2 columnPolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
            int columnKey = composer.P;
            e0_2 columnLocals = composer.m();
            C0.o_2 columnMaterialized = C0.a_2.d(paddedModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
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
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKey)) {
                HashCombiner.apply(columnKey, composer, columnKey, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            q0.d_2.U(setModifier, columnMaterialized, composer);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            T_2 headerPolicy = S_2.a(b0.j_2.e, C0.b_2.T, composer, 54);
            int headerKey = composer.P;
            e0_2 headerLocals = composer.m();
            C0.o_2 headerMaterialized = C0.a_2.d(fillWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, headerPolicy, composer);
            q0.d_2.U(setLocals, headerLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerKey)) {
                HashCombiner.apply(headerKey, composer, headerKey, setKeyHash);
            }
            q0.d_2.U(setModifier, headerMaterialized, composer);
            // The title column nests inside the header row, so its node opens after the row's
            // node.
            u_2 titlePolicy = s_2.a(verticalArrangement, startAlignment, composer, 0);
            int titleKey = composer.P;
            e0_2 titleLocals = composer.m();
            C0.o_2 titleMaterialized = C0.a_2.d(emptyModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, titlePolicy, composer);
            q0.d_2.U(setLocals, titleLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), titleKey)) {
                HashCombiner.apply(titleKey, composer, titleKey, setKeyHash);
            }
            q0.d_2.U(setModifier, titleMaterialized, composer);
            TrainingMode currentMode = this.mode;
            String title = currentMode == TrainingMode.Pose ? "\u4f4d\u59ff\u91cd\u5efa\u53c2\u6570" : "\u8bad\u7ec3\u53c2\u6570";
            M0_2 typography = D1_2.a;
            H_2 titleStyle = ((C1_2) composer.k(typography)).h;
            B1_2.b(title, null, 0L, 0L, null, p1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
            String subtitle = currentMode == TrainingMode.Pose ? "\u5148\u751f\u6210\u76f8\u673a\u4f4d\u59ff\u548c\u7a00\u758f\u70b9\u4e91" : "\u9009\u62e9 3DGS \u8bad\u7ec3\u8d28\u91cf\u548c\u8d44\u6e90\u9884\u7b97";
            H_2 bodyStyle = ((C1_2) composer.k(typography)).l;
            B1_2.b(subtitle, null, ((x_2) composer.k(z_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            // The first composer.p(true) closes the title column and the second closes the header
            // row. Both are needed before the spacer, or the spacer would land inside the header.
            composer.p(true);
            composer.p(true);
            b0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, 12), composer);
            T_2 optionsPolicy = S_2.a(new b0.g_2(8), C0.b_2.S, composer, 6);
            int optionsKey = composer.P;
            e0_2 optionsLocals = composer.m();
            C0.o_2 optionsMaterialized = C0.a_2.d(fillWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            q0.d_2.U(setMeasurePolicy, optionsPolicy, composer);
            q0.d_2.U(setLocals, optionsLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), optionsKey)) {
                HashCombiner.apply(optionsKey, composer, optionsKey, setKeyHash);
            }
            q0.d_2.U(setModifier, optionsMaterialized, composer);
            // The loop runs inside one group, closed after the loop by composer.p(false). The
            // composer.p(true) after that closes the options row.
            composer.U(-1251841695);
            for (TaskSource taskSource : (Iterable<TaskSource>) TaskSource.ENTRIES) {
                // This is a reference comparison. If selected is null, no option is marked.
                boolean isSelected = taskSource == this.selected;
                composer.U(-210676226);
                j4.c_2 selectCallback = this.onSelect;
                // The non-short-circuit | makes both composer.f calls run on every pass, even when
                // the first already reports a change.
                boolean changed = composer.f(selectCallback) | composer.f(taskSource);
                Object remembered = composer.K();
                // A new ActionRunner2 is stored when onSelect or the entry differs from the last
                // pass, or when the slot is empty. Otherwise the stored instance is reused.
                if (changed || remembered == q0.l_2.a) {
                    remembered = new ActionRunner2(selectCallback, 5, taskSource);
                    composer.e0(remembered);
                }
                j4.a_2 onClick = (j4.a_2) remembered;
                composer.p(false);
                TrainingControls.TaskSourceOption(taskSource, isSelected, onClick, U_2.a(emptyModifier), composer, 0);
            }
            composer.p(false);
            composer.p(true);
            b0.c_2.a(androidx.compose.foundation.layout.c_2.c(emptyModifier, padding), composer);
            FillElement buttonWidth = androidx.compose.foundation.layout.c_2.a;
            boolean isSubmitting = this.submitting;
            boolean isRunning = this.running;
            boolean isDone = this.done;
            // The confirm button is only usable while nothing is pending or finished.
            boolean enabled = !isSubmitting && !isRunning && !isDone;
            // The label gets the same three flags and mode, so the indicator and text always match
            // the enabled state computed above.
            y0.a_2 label = y0.f_2.b(297023687, new SubmitButtonLabel(isSubmitting, isRunning, isDone, currentMode), composer);
            f0_2.b(this.onConfirm, buttonWidth, enabled, null, null, null, null, null, null, label, composer, 805306416, 504);
            // This closes the outer padded column opened at the start of the branch.
            composer.p(true);
        } else {
            composer.P();
        }
        return V3.o_2.a;
    }
}
