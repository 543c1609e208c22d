/*
 * Reports a cropped scene dataset: its directory, how many points and images it kept, and the crop
 * region used. Nothing is validated, so the directory and region may be null, and equals and
 * hashCode allow for that.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SceneDatasetCropResult {
    public final File sceneDatasetDir;
    public final int pointCount;
    public final int imageCount;
    public final SceneCropRegion region;

    public SceneDatasetCropResult(File sceneDatasetDir, int pointCount, int imageCount, SceneCropRegion region) {
        this.sceneDatasetDir = sceneDatasetDir;
        this.pointCount = pointCount;
        this.imageCount = imageCount;
        this.region = region;
    }

    public final File getSceneDatasetDir() {
        return this.sceneDatasetDir;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneDatasetCropResult)) {
            return false;
        }
        SceneDatasetCropResult that = (SceneDatasetCropResult) other;
        // File equality compares path names, so the same folder given once as a relative path and
        // once as an absolute path is not equal.
        if (!Intrinsics.areEqual(this.sceneDatasetDir, that.sceneDatasetDir)) {
            return false;
        }
        if (this.pointCount != that.pointCount) {
            return false;
        }
        if (this.imageCount != that.imageCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, that.region)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null directory and a null region each add 0 to the hash.
        int result = this.sceneDatasetDir == null ? 0 : this.sceneDatasetDir.hashCode();
        return (this.region == null ? 0 : this.region.hashCode()) + HashCombiner.combineInt(this.imageCount, HashCombiner.combineInt(this.pointCount, result * 31, 31), 31);
    }

    public String toString() {
        // String concatenation prints a null directory or region as null.
        return "SceneDatasetCropResult(sceneDatasetDir=" + this.sceneDatasetDir + ", pointCount=" + this.pointCount + ", imageCount=" + this.imageCount + ", region=" + this.region + ")";
    }
}
