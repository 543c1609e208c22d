/*
 * Reports an image-level crop of a scene dataset: the dataset directory plus the image and camera
 * counts, all used for equality and hashing. Unlike SceneDatasetCropResult, the directory is
 * required and there is no region.
 */
package reconstruction2;

import app.util.hash.HashCombiner;

import support.HashBuilder;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SceneDatasetImageCropResult {
    public final File sceneDatasetDir;
    public final int imageCount;
    public final int cameraCount;

    public SceneDatasetImageCropResult(File sceneDatasetDir, int imageCount, int cameraCount) {
        // A null directory is rejected here, so the sceneDatasetDir.hashCode() call below always
        // has an object.
        Intrinsics.checkNotNullParameter(sceneDatasetDir, "sceneDatasetDir");
        this.sceneDatasetDir = sceneDatasetDir;
        this.imageCount = imageCount;
        this.cameraCount = cameraCount;
    }

    public final File getSceneDatasetDir() {
        return this.sceneDatasetDir;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SceneDatasetImageCropResult)) {
            return false;
        }
        SceneDatasetImageCropResult that = (SceneDatasetImageCropResult) other;
        // File.equals compares path names, not the files on disk, so two different paths to one
        // folder do not match.
        if (!Intrinsics.areEqual(this.sceneDatasetDir, that.sceneDatasetDir)) {
            return false;
        }
        if (this.imageCount != that.imageCount) {
            return false;
        }
        if (this.cameraCount != that.cameraCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.sceneDatasetDir.hashCode();
        // The hash mixes the directory, then the image count, then the camera count with factor
        // 31; Integer.hashCode of cameraCount is the count itself.
        return Integer.hashCode(this.cameraCount) + HashCombiner.combineInt(this.imageCount, result * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SceneDatasetImageCropResult(sceneDatasetDir=").append(this.sceneDatasetDir);
        sb.append(", imageCount=").append(this.imageCount);
        sb.append(", cameraCount=");

        return HashBuilder.finishInt(sb, this.cameraCount, ")");
    }
}
