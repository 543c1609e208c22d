/*
 * Callback that receives a position and writes an anchor into mutableState, based on the rect held
 * in state at call time and the captured offset.
 */
package app.jobs;

public final class StateUpdater implements j4.c_2 {
    public final int index;
    public final float offset;
    public final q0.U_2 state;
    public final q0.U_2 mutableState;

    /**
     * The argument order differs from the field order: offset comes first and index last.
     */
    public StateUpdater(float f, q0.U_2 state, q0.U_2 mutableState, int i) {
        this.index = i;
        this.offset = f;
        this.state = state;
        this.mutableState = mutableState;
    }

    /**
     * A null rect stores null. Otherwise the value stored is the nearest anchor to position.a
     * found by CropPreview.findAnchorAt with the captured offset.
     */
    @Override
    public final Object k(Object bounds) {
        V3.o_2 unit = V3.o_2.a;
        q0.U_2 mutableState = this.mutableState;
        AnchorPosition anchorPosition = null;
        float offset = this.offset;
        q0.L0_2 source = this.state;
        int index = this.index;
        I0.c_2 position = (I0.c_2) bounds;
        // index only selects a branch; both branches read state when called and write mutableState
        // the same way, so every index gives the same result. The bounds argument must be an
        // I0.c_2.
        switch (index) {
            case 0:
                I0.d_2 rect = (I0.d_2) source.getValue();
                mutableState.setValue(rect != null ? CropPreview.findAnchorAt(rect, position.a, offset) : anchorPosition);
                return unit;
            default:
                I0.d_2 rect2 = (I0.d_2) source.getValue();
                mutableState.setValue(rect2 != null ? CropPreview.findAnchorAt(rect2, position.a, offset) : anchorPosition);
                return unit;
        }
    }
}
