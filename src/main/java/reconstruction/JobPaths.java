/*
 * Holds one job's 54 File locations: inputs, frames, pose data, three parallel scene dataset
 * directories, scene engine files, outputs, cache, metrics, diagnostics and sync packages. The
 * caller passes in every location and each is stored unchanged, so whatever builds a JobPaths
 * decides the directory layout. Only resolveSceneDatasetDir reads the file system; it picks one of
 * the three scene dataset directories by checking which text files exist when it is called.
 * Equality, hashing and the string form are value-based over all 54 fields in declaration order.
 */
package reconstruction;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.util.hash.HashCombiner;

/**
 * The class and all its fields are final, and File objects are immutable, so an instance never
 * changes after construction. The files those paths name can still appear or vanish on disk at any
 * time.
 */
public final class JobPaths {
    /**
     * No check is made that the other 53 locations lie beneath this directory. hashCode
     * dereferences this field directly, so it must be non-null.
     */
    public final File root;
    /**
     * No link between a directory field and the files declared after it is enforced; for example,
     * camerasTxt need not lie inside sceneDatasetDir.
     */
    public final File inputsDir;
    public final File metadataJson;
    public final File selectedUrisJson;
    public final File framesDir;
    public final File frameQualityJson;
    public final File frameSourceManifestJson;
    public final File poseDir;
    public final File poseSummaryJson;
    public final File poseStrategyJson;
    public final File poseQualityReportJson;
    public final File poseQualityDir;
    public final File coverageHeatmapPng;
    public final File posePipelineDir;
    public final File posePipelineLogsTxt;
    /**
     * This is the last fallback of resolveSceneDatasetDir, returned without testing whether
     * camerasTxt, imagesTxt or points3DTxt exist.
     */
    public final File sceneDatasetDir;
    /**
     * This trio is never consulted by resolveSceneDatasetDir; only the image-cropped and cropped
     * trios decide its result.
     */
    public final File camerasTxt;
    public final File imagesTxt;
    public final File points3DTxt;
    public final File poseCropDir;
    public final File poseCropRegionJson;
    /**
     * This is the second choice of resolveSceneDatasetDir, taken only when all three cropped text
     * files below exist as regular files and the image-cropped trio is incomplete.
     */
    public final File croppedSceneDatasetDir;
    public final File croppedCamerasTxt;
    public final File croppedImagesTxt;
    public final File croppedPoints3DTxt;
    /**
     * This is the first choice of resolveSceneDatasetDir, taken whenever all three image-cropped
     * text files below exist as regular files, whatever the cropped dataset holds.
     */
    public final File imageCroppedSceneDatasetDir;
    public final File imageCroppedCamerasTxt;
    public final File imageCroppedImagesTxt;
    public final File imageCroppedPoints3DTxt;
    public final File sceneEngineDir;
    public final File sceneEngineConfigJson;
    public final File sceneEngineLogsTxt;
    public final File outputDir;
    public final File previewPly;
    public final File resultPly;
    public final File cleanResultPly;
    public final File finalPly;
    public final File thumbnailJpg;
    public final File cacheManifestJson;
    public final File cachePolicyJson;
    public final File reportJson;
    public final File runStateJson;
    public final File metricsDir;
    public final File trainingMetricsJson;
    public final File floaterCleanupMetricsJson;
    public final File mvpLogTxt;
    public final File diagDir;
    public final File diagSummaryJson;
    public final File diagUploadStateJson;
    public final File diagIssueZip;
    public final File syncDir;
    public final File taskPackageZip;
    public final File taskPackageManifestJson;
    /**
     * This is the last field in every ordering. hashCode adds its hash without mixing and
     * dereferences it directly, so like root it must be non-null.
     */
    public final File uploadReportJson;

    /**
     * Stores each argument as given, with no null checks, path normalising or disk access.
     * Parameters follow field declaration order, so swapping two adjacent File arguments still
     * compiles and leaves those two fields pointing at each other's locations.
     */
    public JobPaths(File root, File inputsDir, File metadataJson, File selectedUrisJson, File framesDir, File frameQualityJson, File frameSourceManifestJson, File poseDir, File poseSummaryJson, File poseStrategyJson, File poseQualityReportJson, File poseQualityDir, File coverageHeatmapPng, File posePipelineDir, File posePipelineLogsTxt, File sceneDatasetDir, File camerasTxt, File imagesTxt, File points3DTxt, File poseCropDir, File poseCropRegionJson, File croppedSceneDatasetDir, File croppedCamerasTxt, File croppedImagesTxt, File croppedPoints3DTxt, File imageCroppedSceneDatasetDir, File imageCroppedCamerasTxt, File imageCroppedImagesTxt, File imageCroppedPoints3DTxt, File sceneEngineDir, File sceneEngineConfigJson, File sceneEngineLogsTxt, File outputDir, File previewPly, File resultPly, File cleanResultPly, File finalPly, File thumbnailJpg, File cacheManifestJson, File cachePolicyJson, File reportJson, File runStateJson, File metricsDir, File trainingMetricsJson, File floaterCleanupMetricsJson, File mvpLogTxt, File diagDir, File diagSummaryJson, File diagUploadStateJson, File diagIssueZip, File syncDir, File taskPackageZip, File taskPackageManifestJson, File uploadReportJson) {
        this.root = root;
        this.inputsDir = inputsDir;
        this.metadataJson = metadataJson;
        this.selectedUrisJson = selectedUrisJson;
        this.framesDir = framesDir;
        this.frameQualityJson = frameQualityJson;
        this.frameSourceManifestJson = frameSourceManifestJson;
        this.poseDir = poseDir;
        this.poseSummaryJson = poseSummaryJson;
        this.poseStrategyJson = poseStrategyJson;
        this.poseQualityReportJson = poseQualityReportJson;
        this.poseQualityDir = poseQualityDir;
        this.coverageHeatmapPng = coverageHeatmapPng;
        this.posePipelineDir = posePipelineDir;
        this.posePipelineLogsTxt = posePipelineLogsTxt;
        this.sceneDatasetDir = sceneDatasetDir;
        this.camerasTxt = camerasTxt;
        this.imagesTxt = imagesTxt;
        this.points3DTxt = points3DTxt;
        this.poseCropDir = poseCropDir;
        this.poseCropRegionJson = poseCropRegionJson;
        this.croppedSceneDatasetDir = croppedSceneDatasetDir;
        this.croppedCamerasTxt = croppedCamerasTxt;
        this.croppedImagesTxt = croppedImagesTxt;
        this.croppedPoints3DTxt = croppedPoints3DTxt;
        this.imageCroppedSceneDatasetDir = imageCroppedSceneDatasetDir;
        this.imageCroppedCamerasTxt = imageCroppedCamerasTxt;
        this.imageCroppedImagesTxt = imageCroppedImagesTxt;
        this.imageCroppedPoints3DTxt = imageCroppedPoints3DTxt;
        this.sceneEngineDir = sceneEngineDir;
        this.sceneEngineConfigJson = sceneEngineConfigJson;
        this.sceneEngineLogsTxt = sceneEngineLogsTxt;
        this.outputDir = outputDir;
        this.previewPly = previewPly;
        this.resultPly = resultPly;
        this.cleanResultPly = cleanResultPly;
        this.finalPly = finalPly;
        this.thumbnailJpg = thumbnailJpg;
        this.cacheManifestJson = cacheManifestJson;
        this.cachePolicyJson = cachePolicyJson;
        this.reportJson = reportJson;
        this.runStateJson = runStateJson;
        this.metricsDir = metricsDir;
        this.trainingMetricsJson = trainingMetricsJson;
        this.floaterCleanupMetricsJson = floaterCleanupMetricsJson;
        this.mvpLogTxt = mvpLogTxt;
        this.diagDir = diagDir;
        this.diagSummaryJson = diagSummaryJson;
        this.diagUploadStateJson = diagUploadStateJson;
        this.diagIssueZip = diagIssueZip;
        this.syncDir = syncDir;
        this.taskPackageZip = taskPackageZip;
        this.taskPackageManifestJson = taskPackageManifestJson;
        this.uploadReportJson = uploadReportJson;
    }

    /**
     * Only nine of the 54 locations have getters like this one. The rest are read through their
     * public final fields, which hold the same object.
     */
    public final File getFrameQualityJson() {
        return this.frameQualityJson;
    }

    public final File getFrameSourceManifestJson() {
        return this.frameSourceManifestJson;
    }

    public final File getMetadataJson() {
        return this.metadataJson;
    }

    public final File getMvpLogTxt() {
        return this.mvpLogTxt;
    }

    public final File getOutputDir() {
        return this.outputDir;
    }

    public final File getPosePipelineDir() {
        return this.posePipelineDir;
    }

    public final File getPoseSummaryJson() {
        return this.poseSummaryJson;
    }

    public final File getResultPly() {
        return this.resultPly;
    }

    /**
     * Returns the stored root as given; it is never made absolute or canonical here.
     */
    public final File getRoot() {
        return this.root;
    }

    // Prefers the image-cropped dataset, then the cropped one, then the original.
    public final File resolveSceneDatasetDir() {
        // Each test uses File.isFile, which is true only for an existing regular file, so a
        // directory or missing entry with that name fails. The && chain stops at the first
        // failure. For example, if image-cropped cameras and images exist but points3D is missing,
        // all three are checked, the test fails, and control moves on to the cropped trio.
        if (this.imageCroppedCamerasTxt.isFile() && this.imageCroppedImagesTxt.isFile() && this.imageCroppedPoints3DTxt.isFile()) {
            // Returning here means the image-cropped dataset wins even when a complete cropped
            // dataset also exists.
            return this.imageCroppedSceneDatasetDir;
        }
        // Nothing is cached, so every call re-reads the disk. The answer switches from
        // sceneDatasetDir to croppedSceneDatasetDir once the third cropped file appears, and
        // switches back if any one is deleted. The returned directory itself is never checked for
        // existence.
        return (this.croppedCamerasTxt.isFile() && this.croppedImagesTxt.isFile() && this.croppedPoints3DTxt.isFile()) ? this.croppedSceneDatasetDir : this.sceneDatasetDir;
    }

    @Override
    public final boolean equals(Object obj) {
        // Comparing an instance with itself returns here without the 54 field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make
        // equality asymmetric.
        if (!(obj instanceof JobPaths)) {
            return false;
        }
        JobPaths jobPaths = (JobPaths) obj;
        // All 54 fields are compared with Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls File.equals. That compares abstract pathnames, not the files on disk:
        // "out/a" and "./out/a" differ even if they name the same file, and letter case matters
        // wherever the platform's File comparison is case-sensitive.
        if (!Intrinsics.areEqual(this.root, jobPaths.root) || !Intrinsics.areEqual(this.inputsDir, jobPaths.inputsDir) || !Intrinsics.areEqual(this.metadataJson, jobPaths.metadataJson) || !Intrinsics.areEqual(this.selectedUrisJson, jobPaths.selectedUrisJson) || !Intrinsics.areEqual(this.framesDir, jobPaths.framesDir) || !Intrinsics.areEqual(this.frameQualityJson, jobPaths.frameQualityJson) || !Intrinsics.areEqual(this.frameSourceManifestJson, jobPaths.frameSourceManifestJson) || !Intrinsics.areEqual(this.poseDir, jobPaths.poseDir) || !Intrinsics.areEqual(this.poseSummaryJson, jobPaths.poseSummaryJson) || !Intrinsics.areEqual(this.poseStrategyJson, jobPaths.poseStrategyJson) || !Intrinsics.areEqual(this.poseQualityReportJson, jobPaths.poseQualityReportJson) || !Intrinsics.areEqual(this.poseQualityDir, jobPaths.poseQualityDir) || !Intrinsics.areEqual(this.coverageHeatmapPng, jobPaths.coverageHeatmapPng) || !Intrinsics.areEqual(this.posePipelineDir, jobPaths.posePipelineDir) || !Intrinsics.areEqual(this.posePipelineLogsTxt, jobPaths.posePipelineLogsTxt) || !Intrinsics.areEqual(this.sceneDatasetDir, jobPaths.sceneDatasetDir) || !Intrinsics.areEqual(this.camerasTxt, jobPaths.camerasTxt) || !Intrinsics.areEqual(this.imagesTxt, jobPaths.imagesTxt) || !Intrinsics.areEqual(this.points3DTxt, jobPaths.points3DTxt) || !Intrinsics.areEqual(this.poseCropDir, jobPaths.poseCropDir) || !Intrinsics.areEqual(this.poseCropRegionJson, jobPaths.poseCropRegionJson) || !Intrinsics.areEqual(this.croppedSceneDatasetDir, jobPaths.croppedSceneDatasetDir) || !Intrinsics.areEqual(this.croppedCamerasTxt, jobPaths.croppedCamerasTxt) || !Intrinsics.areEqual(this.croppedImagesTxt, jobPaths.croppedImagesTxt) || !Intrinsics.areEqual(this.croppedPoints3DTxt, jobPaths.croppedPoints3DTxt) || !Intrinsics.areEqual(this.imageCroppedSceneDatasetDir, jobPaths.imageCroppedSceneDatasetDir) || !Intrinsics.areEqual(this.imageCroppedCamerasTxt, jobPaths.imageCroppedCamerasTxt) || !Intrinsics.areEqual(this.imageCroppedImagesTxt, jobPaths.imageCroppedImagesTxt) || !Intrinsics.areEqual(this.imageCroppedPoints3DTxt, jobPaths.imageCroppedPoints3DTxt) || !Intrinsics.areEqual(this.sceneEngineDir, jobPaths.sceneEngineDir) || !Intrinsics.areEqual(this.sceneEngineConfigJson, jobPaths.sceneEngineConfigJson) || !Intrinsics.areEqual(this.sceneEngineLogsTxt, jobPaths.sceneEngineLogsTxt) || !Intrinsics.areEqual(this.outputDir, jobPaths.outputDir) || !Intrinsics.areEqual(this.previewPly, jobPaths.previewPly) || !Intrinsics.areEqual(this.resultPly, jobPaths.resultPly) || !Intrinsics.areEqual(this.cleanResultPly, jobPaths.cleanResultPly) || !Intrinsics.areEqual(this.finalPly, jobPaths.finalPly) || !Intrinsics.areEqual(this.thumbnailJpg, jobPaths.thumbnailJpg) || !Intrinsics.areEqual(this.cacheManifestJson, jobPaths.cacheManifestJson) || !Intrinsics.areEqual(this.cachePolicyJson, jobPaths.cachePolicyJson) || !Intrinsics.areEqual(this.reportJson, jobPaths.reportJson) || !Intrinsics.areEqual(this.runStateJson, jobPaths.runStateJson) || !Intrinsics.areEqual(this.metricsDir, jobPaths.metricsDir) || !Intrinsics.areEqual(this.trainingMetricsJson, jobPaths.trainingMetricsJson) || !Intrinsics.areEqual(this.floaterCleanupMetricsJson, jobPaths.floaterCleanupMetricsJson) || !Intrinsics.areEqual(this.mvpLogTxt, jobPaths.mvpLogTxt) || !Intrinsics.areEqual(this.diagDir, jobPaths.diagDir) || !Intrinsics.areEqual(this.diagSummaryJson, jobPaths.diagSummaryJson) || !Intrinsics.areEqual(this.diagUploadStateJson, jobPaths.diagUploadStateJson) || !Intrinsics.areEqual(this.diagIssueZip, jobPaths.diagIssueZip) || !Intrinsics.areEqual(this.syncDir, jobPaths.syncDir) || !Intrinsics.areEqual(this.taskPackageZip, jobPaths.taskPackageZip) || !Intrinsics.areEqual(this.taskPackageManifestJson, jobPaths.taskPackageManifestJson) || !Intrinsics.areEqual(this.uploadReportJson, jobPaths.uploadReportJson)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The seed is root's hash times 31, so a null root throws NullPointerException here even
        // though equals accepts null fields.
        int result = this.root.hashCode() * 31;
        // Each of the next 52 fields is folded into the running value by HashCombiner.mixObject
        // with multiplier 31, in the same order equals compares them. Changing that order changes
        // every hash value produced.
        result = HashCombiner.mixObject(this.inputsDir, result, 31);
        result = HashCombiner.mixObject(this.metadataJson, result, 31);
        result = HashCombiner.mixObject(this.selectedUrisJson, result, 31);
        result = HashCombiner.mixObject(this.framesDir, result, 31);
        result = HashCombiner.mixObject(this.frameQualityJson, result, 31);
        result = HashCombiner.mixObject(this.frameSourceManifestJson, result, 31);
        result = HashCombiner.mixObject(this.poseDir, result, 31);
        result = HashCombiner.mixObject(this.poseSummaryJson, result, 31);
        result = HashCombiner.mixObject(this.poseStrategyJson, result, 31);
        result = HashCombiner.mixObject(this.poseQualityReportJson, result, 31);
        result = HashCombiner.mixObject(this.poseQualityDir, result, 31);
        result = HashCombiner.mixObject(this.coverageHeatmapPng, result, 31);
        result = HashCombiner.mixObject(this.posePipelineDir, result, 31);
        result = HashCombiner.mixObject(this.posePipelineLogsTxt, result, 31);
        result = HashCombiner.mixObject(this.sceneDatasetDir, result, 31);
        result = HashCombiner.mixObject(this.camerasTxt, result, 31);
        result = HashCombiner.mixObject(this.imagesTxt, result, 31);
        result = HashCombiner.mixObject(this.points3DTxt, result, 31);
        result = HashCombiner.mixObject(this.poseCropDir, result, 31);
        result = HashCombiner.mixObject(this.poseCropRegionJson, result, 31);
        result = HashCombiner.mixObject(this.croppedSceneDatasetDir, result, 31);
        result = HashCombiner.mixObject(this.croppedCamerasTxt, result, 31);
        result = HashCombiner.mixObject(this.croppedImagesTxt, result, 31);
        result = HashCombiner.mixObject(this.croppedPoints3DTxt, result, 31);
        result = HashCombiner.mixObject(this.imageCroppedSceneDatasetDir, result, 31);
        result = HashCombiner.mixObject(this.imageCroppedCamerasTxt, result, 31);
        result = HashCombiner.mixObject(this.imageCroppedImagesTxt, result, 31);
        result = HashCombiner.mixObject(this.imageCroppedPoints3DTxt, result, 31);
        result = HashCombiner.mixObject(this.sceneEngineDir, result, 31);
        result = HashCombiner.mixObject(this.sceneEngineConfigJson, result, 31);
        result = HashCombiner.mixObject(this.sceneEngineLogsTxt, result, 31);
        result = HashCombiner.mixObject(this.outputDir, result, 31);
        result = HashCombiner.mixObject(this.previewPly, result, 31);
        result = HashCombiner.mixObject(this.resultPly, result, 31);
        result = HashCombiner.mixObject(this.cleanResultPly, result, 31);
        result = HashCombiner.mixObject(this.finalPly, result, 31);
        result = HashCombiner.mixObject(this.thumbnailJpg, result, 31);
        result = HashCombiner.mixObject(this.cacheManifestJson, result, 31);
        result = HashCombiner.mixObject(this.cachePolicyJson, result, 31);
        result = HashCombiner.mixObject(this.reportJson, result, 31);
        result = HashCombiner.mixObject(this.runStateJson, result, 31);
        result = HashCombiner.mixObject(this.metricsDir, result, 31);
        result = HashCombiner.mixObject(this.trainingMetricsJson, result, 31);
        result = HashCombiner.mixObject(this.floaterCleanupMetricsJson, result, 31);
        result = HashCombiner.mixObject(this.mvpLogTxt, result, 31);
        result = HashCombiner.mixObject(this.diagDir, result, 31);
        result = HashCombiner.mixObject(this.diagSummaryJson, result, 31);
        result = HashCombiner.mixObject(this.diagUploadStateJson, result, 31);
        result = HashCombiner.mixObject(this.diagIssueZip, result, 31);
        result = HashCombiner.mixObject(this.syncDir, result, 31);
        result = HashCombiner.mixObject(this.taskPackageZip, result, 31);
        result = HashCombiner.mixObject(this.taskPackageManifestJson, result, 31);
        // The final field's hash is added without a multiply and wraps on int overflow, as Java
        // int arithmetic does.
        return this.uploadReportJson.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text like JobPaths(root=<path>, inputsDir=<path>, ..., uploadReportJson=<path>)
        // in declaration order. Each File prints as its path string, and a null field prints as
        // null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("JobPaths(root=");
        sb.append(this.root);
        sb.append(", inputsDir=");
        sb.append(this.inputsDir);
        sb.append(", metadataJson=");
        sb.append(this.metadataJson);
        sb.append(", selectedUrisJson=");
        sb.append(this.selectedUrisJson);
        sb.append(", framesDir=");
        sb.append(this.framesDir);
        sb.append(", frameQualityJson=");
        sb.append(this.frameQualityJson);
        sb.append(", frameSourceManifestJson=");
        sb.append(this.frameSourceManifestJson);
        sb.append(", poseDir=");
        sb.append(this.poseDir);
        sb.append(", poseSummaryJson=");
        sb.append(this.poseSummaryJson);
        sb.append(", poseStrategyJson=");
        sb.append(this.poseStrategyJson);
        sb.append(", poseQualityReportJson=");
        sb.append(this.poseQualityReportJson);
        sb.append(", poseQualityDir=");
        sb.append(this.poseQualityDir);
        sb.append(", coverageHeatmapPng=");
        sb.append(this.coverageHeatmapPng);
        sb.append(", posePipelineDir=");
        sb.append(this.posePipelineDir);
        sb.append(", posePipelineLogsTxt=");
        sb.append(this.posePipelineLogsTxt);
        sb.append(", sceneDatasetDir=");
        sb.append(this.sceneDatasetDir);
        sb.append(", camerasTxt=");
        sb.append(this.camerasTxt);
        sb.append(", imagesTxt=");
        sb.append(this.imagesTxt);
        sb.append(", points3DTxt=");
        sb.append(this.points3DTxt);
        sb.append(", poseCropDir=");
        sb.append(this.poseCropDir);
        sb.append(", poseCropRegionJson=");
        sb.append(this.poseCropRegionJson);
        sb.append(", croppedSceneDatasetDir=");
        sb.append(this.croppedSceneDatasetDir);
        sb.append(", croppedCamerasTxt=");
        sb.append(this.croppedCamerasTxt);
        sb.append(", croppedImagesTxt=");
        sb.append(this.croppedImagesTxt);
        sb.append(", croppedPoints3DTxt=");
        sb.append(this.croppedPoints3DTxt);
        sb.append(", imageCroppedSceneDatasetDir=");
        sb.append(this.imageCroppedSceneDatasetDir);
        sb.append(", imageCroppedCamerasTxt=");
        sb.append(this.imageCroppedCamerasTxt);
        sb.append(", imageCroppedImagesTxt=");
        sb.append(this.imageCroppedImagesTxt);
        sb.append(", imageCroppedPoints3DTxt=");
        sb.append(this.imageCroppedPoints3DTxt);
        sb.append(", sceneEngineDir=");
        sb.append(this.sceneEngineDir);
        sb.append(", sceneEngineConfigJson=");
        sb.append(this.sceneEngineConfigJson);
        sb.append(", sceneEngineLogsTxt=");
        sb.append(this.sceneEngineLogsTxt);
        sb.append(", outputDir=");
        sb.append(this.outputDir);
        sb.append(", previewPly=");
        sb.append(this.previewPly);
        sb.append(", resultPly=");
        sb.append(this.resultPly);
        sb.append(", cleanResultPly=");
        sb.append(this.cleanResultPly);
        sb.append(", finalPly=");
        sb.append(this.finalPly);
        sb.append(", thumbnailJpg=");
        sb.append(this.thumbnailJpg);
        sb.append(", cacheManifestJson=");
        sb.append(this.cacheManifestJson);
        sb.append(", cachePolicyJson=");
        sb.append(this.cachePolicyJson);
        sb.append(", reportJson=");
        sb.append(this.reportJson);
        sb.append(", runStateJson=");
        sb.append(this.runStateJson);
        sb.append(", metricsDir=");
        sb.append(this.metricsDir);
        sb.append(", trainingMetricsJson=");
        sb.append(this.trainingMetricsJson);
        sb.append(", floaterCleanupMetricsJson=");
        sb.append(this.floaterCleanupMetricsJson);
        sb.append(", mvpLogTxt=");
        sb.append(this.mvpLogTxt);
        sb.append(", diagDir=");
        sb.append(this.diagDir);
        sb.append(", diagSummaryJson=");
        sb.append(this.diagSummaryJson);
        sb.append(", diagUploadStateJson=");
        sb.append(this.diagUploadStateJson);
        sb.append(", diagIssueZip=");
        sb.append(this.diagIssueZip);
        sb.append(", syncDir=");
        sb.append(this.syncDir);
        sb.append(", taskPackageZip=");
        sb.append(this.taskPackageZip);
        sb.append(", taskPackageManifestJson=");
        sb.append(this.taskPackageManifestJson);
        sb.append(", uploadReportJson=");
        sb.append(this.uploadReportJson);
        // This closes the parenthesis opened in the builder's initial text.
        sb.append(')');
        return sb.toString();
    }
}
