/*
 * Holds one vertex's raw bytes together with its position, opacity and scaleMax values. toVoxelKey
 * maps the position onto a grid of cubic cells, and equals and hashCode cover the bytes and all
 * five numbers.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class VertexRow {
    public final byte[] bytes;
    public final double x;
    public final double y;
    public final double z;
    public final double opacity;
    public final double scaleMax;

    public VertexRow(byte[] bytes, double x, double y, double z, double opacity, double scaleMax) {
        this.bytes = bytes;
        this.x = x;
        this.y = y;
        this.z = z;
        this.opacity = opacity;
        this.scaleMax = scaleMax;
    }

    public final VoxelKey toVoxelKey(double voxelSize) {
        // Each coordinate is divided by voxelSize and floored: with voxelSize 0.1, x = 0.25 gives
        // cell 2 and x = -0.05 gives -1, not 0. voxelSize must be nonzero, because dividing by 0
        // gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE,
        // Integer.MIN_VALUE or 0.
        return new VoxelKey((int) Math.floor(this.x / voxelSize), (int) Math.floor(this.y / voxelSize), (int) Math.floor(this.z / voxelSize));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VertexRow)) {
            return false;
        }
        VertexRow that = (VertexRow) other;
        // For arrays this comes down to Object.equals, which is identity, so rows holding equal
        // content in separate arrays are not equal.
        if (!Intrinsics.areEqual(this.bytes, that.bytes)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.x, that.x) != 0) {
            return false;
        }
        if (Double.compare(this.y, that.y) != 0) {
            return false;
        }
        if (Double.compare(this.z, that.z) != 0) {
            return false;
        }
        if (Double.compare(this.opacity, that.opacity) != 0) {
            return false;
        }
        if (Double.compare(this.scaleMax, that.scaleMax) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Arrays.hashCode(this.bytes);
        return Double.hashCode(this.scaleMax) + HashCombiner.combineDouble(this.opacity, HashCombiner.combineDouble(this.z, HashCombiner.combineDouble(this.y, HashCombiner.combineDouble(this.x, result * 31, 31), 31), 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VertexRow(bytes=").append(Arrays.toString(this.bytes));
        sb.append(", x=").append(this.x);
        sb.append(", y=").append(this.y);
        sb.append(", z=").append(this.z);
        sb.append(", opacity=").append(this.opacity);
        sb.append(", scaleMax=").append(this.scaleMax);
        sb.append(')');
        return sb.toString();
    }
}
