/*
 * Derives every working path for one job from a root directory and a job id. forJob lays out a
 * fixed tree under the job root: inputs, frames, pose with its nested pose, dataset and crop
 * folders, scene-engine, output, metrics, diag and sync. It hands each folder, together with the
 * files inside it, to a single positional JobPaths constructor call.
 */
package app.core;

import app.util.hash.HashCombiner;
import java.io.File;
import reconstruction.JobPaths;
import kotlin.jvm.internal.Intrinsics;

public abstract class JobFileLayout {
    /**
     * Only builds File objects and never creates or checks anything on disk. Every path sits under
     * rootDir/gartevel/jobs/<jobId>.
     */
    public static JobPaths forJob(File rootDir, String jobId) {
        // A null jobId fails here before any path is built. rootDir is not checked, and a null
        // rootDir makes java.io.File treat the child as a relative path, giving
        // gartevel/jobs/<jobId>.
        Intrinsics.checkNotNullParameter(jobId, "jobId");
        // For example, rootDir /data with jobId abc gives /data/gartevel/jobs/abc.
        File root = new File(rootDir, "gartevel/jobs/" + jobId);
        File inputs = new File(root, "inputs");
        File frames = new File(root, "frames");
        File pose = new File(root, "pose");
        // The pose output folder is nested inside pose under the same name, so its path ends in
        // pose/pose.
        File poseOutput = new File(pose, "pose");
        // This dataset folder and the two cropped variants below each receive cameras.txt,
        // images.txt and points3D.txt inside them.
        File sceneDataset = new File(pose, "sceneDataset");
        File cropDir = new File(pose, "crop");
        File croppedSceneDataset = new File(pose, "croppedSceneDataset");
        File imageCroppedSceneDataset = new File(pose, "imageCroppedSceneDataset");
        // These folders sit directly under the job root; their files are added in the constructor
        // call below.
        File sceneEngine = new File(root, "scene-engine");
        File output = new File(root, "output");
        File metrics = new File(root, "metrics");
        File diag = new File(root, "diag");
        File sync = new File(root, "sync");

        // Arguments are positional, so their order must match the JobPaths constructor exactly, or
        // fields quietly point at the wrong files. The sync archive is named gartevel_<jobId>.zip,
        // for example gartevel_abc.zip.
        JobPaths paths = new JobPaths(
                root, inputs,
                new File(root, "metadata.json"),
                new File(inputs, "selected_uris.json"),
                frames,
                new File(frames, "quality_summary.json"),
                new File(frames, "source_manifest.json"),
                pose,
                new File(pose, "summary.json"),
                new File(pose, "strategy.json"),
                new File(pose, "quality_report.json"),
                new File(pose, "quality"),
                new File(pose, "quality/coverage_heatmap.png"),
                poseOutput,
                new File(poseOutput, "logs.txt"),
                sceneDataset,
                new File(sceneDataset, "cameras.txt"),
                new File(sceneDataset, "images.txt"),
                new File(sceneDataset, "points3D.txt"),
                cropDir,
                new File(cropDir, "crop_region.json"),
                croppedSceneDataset,
                new File(croppedSceneDataset, "cameras.txt"),
                new File(croppedSceneDataset, "images.txt"),
                new File(croppedSceneDataset, "points3D.txt"),
                imageCroppedSceneDataset,
                new File(imageCroppedSceneDataset, "cameras.txt"),
                new File(imageCroppedSceneDataset, "images.txt"),
                new File(imageCroppedSceneDataset, "points3D.txt"),
                sceneEngine,
                new File(sceneEngine, "config.json"),
                new File(sceneEngine, "logs.txt"),
                output,
                new File(output, "preview.ply"),
                new File(output, "result.ply"),
                new File(output, "result_clean.ply"),
                new File(output, "result.ply"),
                new File(output, "thumbnail.jpg"),
                new File(root, "cache_manifest.json"),
                new File(root, "cache_policy.json"),
                new File(root, "report.json"),
                new File(root, "run_state.json"),
                metrics,
                new File(metrics, "training_metrics.json"),
                new File(metrics, "floater_cleanup_metrics.json"),
                new File(root, "mvp.log"),
                diag,
                new File(diag, "summary.json"),
                new File(diag, "upload_state.json"),
                new File(diag, "issue.zip"),
                sync,
                new File(sync, HashCombiner.concat("gartevel_", jobId, ".zip")),
                new File(sync, "manifest.json"),
                new File(sync, "upload_report.json")
        );
        // Nothing is cached, so every call builds separate File and JobPaths objects.
        return paths;
    }
}
