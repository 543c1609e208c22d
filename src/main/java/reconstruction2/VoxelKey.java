/*
 * Integer grid cell coordinates, such as those built by VertexRow.toVoxelKey, with equality and
 * hashing on all three axes.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

public final class VoxelKey {
    public final int x;
    public final int y;
    public final int z;

    /**
     * No bounds are applied, so any int, including a negative one, is a valid cell index.
     */
    public VoxelKey(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoxelKey)) {
            return false;
        }
        VoxelKey that = (VoxelKey) other;
        if (this.x != that.x) {
            return false;
        }
        if (this.y != that.y) {
            return false;
        }
        if (this.z != that.z) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.x);
        // x seeds the hash and y is mixed in through HashCombiner; z, whose Integer.hashCode is
        // its own value, is added last.
        return Integer.hashCode(this.z) + HashCombiner.combineInt(this.y, result * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VoxelKey(x=").append(this.x);
        sb.append(", y=").append(this.y);
        sb.append(", z=");

        return HashBuilder.finishInt(sb, this.z, ")");
    }
}
