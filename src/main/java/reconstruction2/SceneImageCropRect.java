/*
 * Immutable rectangle given as a left and top position plus a width and height, compared on all
 * four values.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

public final class SceneImageCropRect {
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    /**
     * No checks are made, so a zero or negative width or height is stored as passed.
     */
    public SceneImageCropRect(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneImageCropRect)) {
            return false;
        }
        SceneImageCropRect that = (SceneImageCropRect) other;
        if (this.left != that.left) {
            return false;
        }
        if (this.top != that.top) {
            return false;
        }
        if (this.width != that.width) {
            return false;
        }
        if (this.height != that.height) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.left);
        // Fields are mixed in declaration order, left first, with factor 31; height's
        // Integer.hashCode is the value itself and is added last.
        return Integer.hashCode(this.height) + HashCombiner.combineInt(this.width, HashCombiner.combineInt(this.top, result * 31, 31), 31);
    }

    public String toString() {
        // All four fields are printed in declaration order.
        return "SceneImageCropRect(left=" + this.left + ", top=" + this.top + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
