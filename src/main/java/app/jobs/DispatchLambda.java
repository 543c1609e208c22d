/*
 * Replays one of three composable calls, chosen by mode, with the stored payload and flags, and
 * always sets the lowest bit of flags first.
 */
package app.jobs;

public final class DispatchLambda implements j4.e_2 {
    public final int mode;
    public final Object payload;
    public final int flags;

    /**
     * The parameters arrive in the order payload, flags, mode, which is not the field order.
     */
    public DispatchLambda(Object payload, int flags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composer, Object arg1) {
        q0.o_2 composer2 = (q0.o_2) composer;
        ((Integer) arg1).intValue();
        // Modes 0 and 1 need a String payload; any other mode casts payload to j4.a_2, so a
        // payload that does not match its mode throws ClassCastException.
        switch (mode) {
            case 0:
                CropPreview.SectionTitle((String) payload, composer2,
                        q0.d_2.Y(flags | 1));
                return V3.o_2.a;
            case 1:
                JobPanels.Label((String) payload, composer2,
                        q0.d_2.Y(flags | 1));
                return V3.o_2.a;
            default:
                JobPanels.ActionButton((j4.a_2) payload, composer2,
                        q0.d_2.Y(flags | 1));
                return V3.o_2.a;
        }
    }
}
