package app.training.ui;

import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

/**
 * The training options panel: a rounded surface holding the mode's header, one card per preset
 * and the confirm button (TrainingPanelContent), and the preset card itself.
 */
public abstract class TrainingControls {
    public static final void TrainingPanel(TrainingMode mode, TaskSource selected, UiAdvancedParams config, j4.c_2 onSelect, j4.c_2 onChange, j4.a_2 onConfirm, boolean submitting, boolean running, boolean done, C0.o_2 modifier, q0.o_2 composer, int changed, int defaults) {
        composer.W(-1352760917);
        // Bit 9 of defaults: the modifier was left out.
        C0.o_2 usedModifier = (defaults & 512) != 0 || modifier == null ? C0.l_2.a : modifier;
        y0.a_2 content = y0.f_2.b(-1706419211, new TrainingPanelContent(onConfirm, submitting, running, done, mode, selected, onSelect), composer);
        n0.w1_2.a(usedModifier, g0.e_2.a(24), J0.J_2.d(4294967295L), 0L, 0.0F, 0.0F, null, content, composer, 12582912, 120);
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrainingPanelWrapper(mode, selected, config, onSelect, onChange, onConfirm, submitting, running, done, modifier, changed, defaults);
        }
    }

    /** One preset: a clickable card with its label and title, tinted when selected. */
    public static final void TaskSourceOption(TaskSource source, boolean selected, j4.a_2 onClick, C0.o_2 modifier, q0.o_2 composer, int changed) {
        composer.W(1436092204);
        C0.o_2 cardModifier = androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7);
        long color = selected ? J0.J_2.d(4292667391L) : J0.J_2.d(4294309365L);
        y0.a_2 content = y0.f_2.b(-1020406337, new app.jobs.TrainingPanelContent(4, source), composer);
        n0.f0_2.c(cardModifier, g0.e_2.a(16), n0.f0_2.i(color, composer, 0), null, null, content, composer, 196608, 24);
        q0.i0_2 scope = composer.t();
        if (scope != null) {
            scope.d = (j4.e_2) (c, ch) -> {
                TaskSourceOption(source, selected, onClick, modifier, (q0.o_2) c, q0.d_2.Y(changed | 1));
                return V3.o_2.a;
            };
        }
    }
}
