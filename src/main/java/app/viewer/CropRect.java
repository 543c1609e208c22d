/*
 * Holds a rectangle as four float edges in an immutable value with field-wise equality, and builds
 * a bounded copy that ViewerUrl encodes into the viewer's viewCrop parameter.
 */
package app.viewer;

import W2.K_2;

public final class CropRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public CropRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Each edge goes to K_2.e with a lower and an upper limit, and right's and bottom's lower
     * limits are the bounded left and top plus 0.08: for left 0.5, right gets the limits 0.58 to
     * 1.0.
     */
    public final CropRect clamped() {
        float minimumSize = 0.08F;
        float safeLeft = K_2.e(left, 0.0F, 0.95F);
        float safeTop = K_2.e(top, 0.0F, 0.95F);
        float safeRight = K_2.e(right, safeLeft + minimumSize, 1.0F);
        float safeBottom = K_2.e(bottom, minimumSize + safeTop, 1.0F);
        return new CropRect(safeLeft, safeTop, safeRight, safeBottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CropRect)) {
            return false;
        }
        CropRect rect = (CropRect) other;
        // Float.compare makes NaN equal to NaN and 0.0F differ from -0.0F, which == would not do.
        if (Float.compare(left, rect.left) != 0) {
            return false;
        }
        if (Float.compare(top, rect.top) != 0) {
            return false;
        }
        if (Float.compare(right, rect.right) != 0) {
            return false;
        }
        return Float.compare(bottom, rect.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(left) * 31;
        result = A.e_2.b(top, result, 31);
        result = A.e_2.b(right, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        return "ViewerCropRect(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
