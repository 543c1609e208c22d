/*
 * Records a PLY vertex count before and after a crop. Equality and hashing use both counts, and
 * only the original count has a getter.
 */
package reconstruction2;

public final class PlyCropResult {
    public final int originalVertexCount;
    public final int croppedVertexCount;

    public PlyCropResult(int originalVertexCount, int croppedVertexCount) {
        this.originalVertexCount = originalVertexCount;
        this.croppedVertexCount = croppedVertexCount;
    }

    public final int getOriginalVertexCount() {
        return this.originalVertexCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlyCropResult)) {
            return false;
        }
        PlyCropResult that = (PlyCropResult) other;
        if (this.originalVertexCount != that.originalVertexCount) {
            return false;
        }
        if (this.croppedVertexCount != that.croppedVertexCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = Integer.hashCode(this.originalVertexCount);
        // Integer.hashCode returns the value itself, so this is 31 × original + cropped: counts 10
        // and 4 give 314.
        return Integer.hashCode(this.croppedVertexCount) + (result * 31);
    }

    public String toString() {
        // The label starts with SceneResult rather than the class name.
        return "SceneResultPlyCropResult(originalVertexCount=" + this.originalVertexCount + ", croppedVertexCount=" + this.croppedVertexCount + ")";
    }
}
