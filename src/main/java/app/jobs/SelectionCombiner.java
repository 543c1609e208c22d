/*
 * Turns a drag event into a new crop rectangle. When both the rectangle state and the anchor state
 * are non-null, it calls change.a(). It then passes rect, anchor, dragAmount.a and boundsState's
 * value to CropPreview.adjustRectForAnchor and hands the result to onRectChange.
 */
package app.jobs;

public final class SelectionCombiner implements j4.e_2 {
    public final j4.c_2 onRectChange;
    public final q0.U_2 rectState;
    public final q0.U_2 anchorState;
    public final q0.U_2 boundsState;

    public SelectionCombiner(j4.c_2 onRectChange, q0.U_2 rectState, q0.U_2 anchorState, q0.U_2 boundsState) {
        this.onRectChange = onRectChange;
        this.rectState = rectState;
        this.anchorState = anchorState;
        this.boundsState = boundsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        V0.t_2 change = (V0.t_2) obj;
        I0.c_2 dragAmount = (I0.c_2) obj2;
        // Reading the field makes sure CropPreview is initialized.
        app.viewer.CropRect defaultCropRect = CropPreview.DefaultCropRect;
        I0.d_2 rect = (I0.d_2) this.rectState.getValue();
        // If either state is null, nothing happens: change.a() is not called and onRectChange is
        // not invoked. boundsState's value is passed as it is, even when it is null.
        if (rect != null) {
            AnchorPosition anchorPosition = (AnchorPosition) this.anchorState.getValue();
            if (anchorPosition != null) {
                change.a();
                I0.d_2 adjustedRect = CropPreview.adjustRectForAnchor(rect, anchorPosition, dragAmount.a, (I0.d_2) this.boundsState.getValue());
                this.onRectChange.k(adjustedRect);
            }
        }
        return V3.o_2.a;
    }
}
