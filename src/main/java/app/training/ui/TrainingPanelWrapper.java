/*
 * Re-invokes TrainingControls.TrainingPanel with every captured argument. changedBits gets its
 * lowest bit set and is passed through q0.d_2.Y, while defaultBits is passed unchanged.
 */
package app.training.ui;


import app.ui.model.TaskSource;
import app.ui.model.UiAdvancedParams;

/**
 * The fields are a snapshot of one TrainingPanel call, kept so the same call can be repeated with
 * a new composer.
 */
public final class TrainingPanelWrapper implements j4.e_2 {
    public final TrainingMode mode;
    public final TaskSource selected;
    public final UiAdvancedParams config;
    public final j4.c_2 onSelect;
    public final j4.c_2 onChange;
    public final j4.a_2 onConfirm;
    public final boolean submitting;
    public final boolean running;
    public final boolean done;
    public final C0.o_2 modifier;
    public final int changedBits;
    public final int defaultBits;

    public TrainingPanelWrapper(TrainingMode mode, TaskSource selected, UiAdvancedParams config, j4.c_2 onSelect, j4.c_2 onChange, j4.a_2 onConfirm, boolean submitting, boolean running, boolean done, C0.o_2 modifier, int changedBits, int defaultBits) {
        this.mode = mode;
        this.selected = selected;
        this.config = config;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onConfirm = onConfirm;
        this.submitting = submitting;
        this.running = running;
        this.done = done;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        q0.o_2 composer = (q0.o_2) composerArg;
        // Bit 0 is forced on before the value is passed to q0.d_2.Y. For example, changedBits 0
        // becomes 1 and 6 becomes 7, while 7 stays 7.
        int i = q0.d_2.Y(this.changedBits | 1);
        TrainingControls.TrainingPanel(this.mode, this.selected, this.config, this.onSelect, this.onChange, this.onConfirm, this.submitting, this.running, this.done, this.modifier, composer, i, this.defaultBits);
        return V3.o_2.a;
    }
}
