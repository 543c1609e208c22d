package app.jobs;

/**
 * Holds the arguments of one CropPreview.ActionButtons call so it can be rerun with the same
 * values. Bit 1 is always set in flags before they are passed on.
 */
public final class DetectionPanelLambda implements j4.e_2 {
    public final boolean enabled;
    public final j4.a_2 first;
    public final j4.a_2 second;
    public final j4.a_2 third;
    public final j4.a_2 fourth;
    public final C0.o_2 state;
    public final int flags;

    public DetectionPanelLambda(boolean enabled, j4.a_2 first, j4.a_2 second,
            j4.a_2 third, j4.a_2 fourth, C0.o_2 state, int flags) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object arg1) {
        // Both arguments are cast first, so a wrong type throws ClassCastException before anything
        // is drawn.
        q0.o_2 composer2 = (q0.o_2) composer;
        ((Integer) arg1).intValue();
        CropPreview.ActionButtons(enabled, first, second, third, fourth, state, composer2,
                q0.d_2.Y(flags | 1));
        return V3.o_2.a;
    }
}
