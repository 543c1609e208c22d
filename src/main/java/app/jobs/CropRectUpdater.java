/*
 * Turns a drag on a crop handle into a crop rectangle in fractions of the view and sends it to a
 * sink. The constructor stores four state holders and the sink. Each call of j reads the image
 * rectangle and the anchor from them, and if either is null it only returns V3.o_2.a. Otherwise it
 * calls change.a(), passes the image rectangle, the anchor, the drag's a component and the matrix
 * state to CropPreview.adjustRectForAnchor, divides the result by the view size, bounds each edge,
 * and hands a CropRect to $regionSink.k.
 */
package app.jobs;

import app.viewer.CropRect;

public final class CropRectUpdater implements j4.e_2 {
    public final j4.c_2 $regionSink;
    public final q0.U_2 $imageSize$delegate;
    public final q0.U_2 $sourceRectState;
    public final q0.U_2 $matrixState;
    public final q0.U_2 $viewSizeState;

    public CropRectUpdater(j4.c_2 regionSink, q0.U_2 imageSizeState, q0.U_2 sourceRectState, q0.U_2 matrixState, q0.U_2 viewSizeState) {
        this.$regionSink = regionSink;
        this.$imageSize$delegate = imageSizeState;
        this.$sourceRectState = sourceRectState;
        this.$matrixState = matrixState;
        this.$viewSizeState = viewSizeState;
    }

    @Override
    public final Object j(Object changeArg, Object dragAmountArg) {
        V0.t_2 change = (V0.t_2) changeArg;
        I0.c_2 dragAmount = (I0.c_2) dragAmountArg;
        CropRect defaultRect = CropPreview.DefaultCropRect;
        I0.d_2 imageRect = (I0.d_2) this.$imageSize$delegate.getValue();
        if (imageRect != null) {
            AnchorPosition anchor = (AnchorPosition) this.$sourceRectState.getValue();
            if (anchor != null) {
                change.a();
                I0.d_2 adjustedRect = CropPreview.adjustRectForAnchor(
                        imageRect, anchor, dragAmount.a, (I0.d_2) this.$matrixState.getValue());
                // The view size is a single long with the width in the upper 32 bits and the
                // height in the lower 32; for example, a width of 1080 and a height of 1920 are
                // stored as (1080L << 32) | 1920.
                long viewSize = ((w1.j_2) this.$viewSizeState.getValue()).a;
                int width = (int) (viewSize >> 32);
                int height;
                CropRect cropRect;
                // The height is unpacked only after the width is found to be positive, and a zero
                // or negative dimension sends DefaultCropRect, so the divisions below never use a
                // zero size.
                if (width > 0 && (height = (int) (viewSize & 0xffffffffL)) > 0) {
                    float widthF = width;
                    // Each edge becomes a fraction of the view: a left edge at 270 in a view 1080
                    // wide gives 0.25.
                    float left = adjustedRect.a / widthF;
                    float heightF = height;
                    float top = adjustedRect.b / heightF;
                    float right = adjustedRect.c / widthF;
                    float bottom = adjustedRect.d / heightF;
                    // Keep at least 0.08 between opposite edges of the normalized region.
                    float clampedLeft = W2.K_2.e(
                            left, 0.0F, 0.95F);
                    float clampedTop = W2.K_2.e(
                            top, 0.0F, 0.95F);
                    float clampedRight = W2.K_2.e(
                            right, clampedLeft + 0.08F, 1.0F);
                    float clampedBottom = W2.K_2.e(
                            bottom, 0.08F + clampedTop, 1.0F);
                    cropRect = new CropRect(clampedLeft, clampedTop, clampedRight, clampedBottom);
                } else {
                    cropRect = CropPreview.DefaultCropRect;
                }
                this.$regionSink.k(cropRect);
            }
        }
        return V3.o_2.a;
    }
}
