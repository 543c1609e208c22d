package app.jobs;

import app.ui.model.UiReconstructionProgress;

/**
 * Holds the arguments of one ProgressCards.ProgressCard call for a rerun. Bit 1 is always set in
 * flags before they are passed on.
 */
public final class InfoRowLambda implements j4.e_2 {
    public final UiReconstructionProgress info;
    public final String title;
    public final String subtitle;
    public final C0.o_2 state;
    public final int flags;

    public InfoRowLambda(UiReconstructionProgress info, String title, String subtitle,
            C0.o_2 state, int flags) {
        this.info = info;
        this.title = title;
        this.subtitle = subtitle;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object arg1) {
        q0.o_2 composer2 = (q0.o_2) composer;
        ((Integer) arg1).intValue();
        ProgressCards.ProgressCard(info, title, subtitle, state, composer2,
                q0.d_2.Y(flags | 1));
        return V3.o_2.a;
    }
}
