/*
 * Builds a job folder that the app's screens can open as finished, without running the pipeline.
 * write renders the views, then writes a COLMAP dataset whose cameras are the same ring
 * SceneImages renders from, so every projected observation lands where that point appears in the
 * pictures. Coverage analysis and, with a model, training and cleaning then run on those files.
 * Last come the report, run state and asset record, written by the app's own classes. The order
 * matters: the dataset must exist before analysis and training, and the cleaned PLY before its
 * size goes into the report and asset.
 */
package support;

import app.core.JobFileLayout;
import app.core.ModelPresetsKt;
import app.core.QualityConfigs;
import app.reconstruction.PoseCoverageAnalyzer;
import app.reconstruction.PoseCoverageSummary;
import asset.AssetIndex;
import asset.AssetRecord;
import asset.AssetStatus;
import com.gartevel.reconstruction.ReconstructionService;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import reconstruction.JobMode;
import reconstruction.JobPaths;
import reconstruction.JobStage;
import reconstruction.QualityTier;
import reconstruction.ReconstructionPreset;
import reconstruction2.PlyCleaner;
import reconstruction2.ReconstructionReport;
import util.logging.FileLogger;

/**
 * A job folder as a finished Standard run leaves it (less the pose quality report): SceneImages'
 * views as frames/frame_00000N.jpg, copied beside the COLMAP text dataset of their known cameras
 * (PINHOLE 480x360, f 400) and points on the box [-1,1]^3 (26) and the floor far out (4) as the
 * dataset export leaves them; report.json, run_state.json, mvp.log and the asset in assets.json
 * written by the app's own code; with a model, output/result.ply made by the engine stand-in on the
 * preset's config and cleaned as the pipeline cleans it.
 */
public final class PoseJob {
    /**
     * With four views the ring angles are -40, -13.33, 13.33 and 40 degrees. Each point's track in
     * points3D lists exactly these image ids.
     */
    public static final int VIEWS = 4;

    public static JobPaths write(File filesDir, String jobId, String name, boolean withModel) throws Exception {
        JobPaths paths = JobFileLayout.forJob(filesDir, jobId);
        // withModel also decides the asset status written at the end: Completed with a model,
        // Training without one.
        JobMode mode = withModel ? JobMode.CompleteAsset : JobMode.CoverageCheck;
        long now = System.currentTimeMillis();
        FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_start jobId=" + jobId + " mode=" + mode + " items=" + VIEWS);
        FileLogger.logJobInfo(paths.mvpLogTxt, "selected_media_load_finish count=" + VIEWS + " file=" + paths.selectedUrisJson.getAbsolutePath());
        List<File> images = new ArrayList<>();
        // Created before the loop because each frame is copied into it as soon as it is renamed.
        paths.sceneDatasetDir.mkdirs();
        for (File view : SceneImages.write(paths.framesDir, VIEWS)) {
            // Numbered from images.size() + 1, so view_00.jpg becomes frame_000001.jpg and image
            // ids in images.txt match n + 1.
            File frame = new File(paths.framesDir, String.format(Locale.ROOT, "frame_%06d.jpg", images.size() + 1));
            Files.move(view.toPath(), frame.toPath());
            Files.copy(frame.toPath(), new File(paths.sceneDatasetDir, frame.getName()).toPath());
            images.add(frame);
        }
        List<double[]> points = new ArrayList<>();
        // The 3x3x3 integer grid minus its centre: 8 corners, 12 edge midpoints and 6 face
        // centres, all on the surface of the box SceneImages draws.
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++) {
            if (x != 0 || y != 0 || z != 0) points.add(new double[] {x, y, z});
        }
        // Four floor points at (±3, -1, ±3), inside the floor's |x|, |z| < 4, bringing the list to
        // 30.
        for (int sx = -1; sx <= 1; sx += 2) for (int sz = -1; sz <= 1; sz += 2) points.add(new double[] {3 * sx, -1, 3 * sz});
        StringBuilder imagesTxt = new StringBuilder("# Image list with two lines of data per image:\n");
        for (int n = 0; n < VIEWS; n++) {
            // Same angle, eye and aim formulas as SceneImages, so camera n here is the camera that
            // rendered view n.
            double angle = Math.toRadians(-40 + 80.0 * n / (VIEWS - 1));
            double[] eye = {4 * Math.sin(angle), 2.5, 4 * Math.cos(angle)};
            // Forward points from the eye at (0, 0.3, 0), the point both files aim at.
            double[] f = norm(new double[] {-eye[0], -eye[1] + 0.3, -eye[2]});
            double[] r = norm(cross(f, new double[] {0, 1, 0}));
            double[] u = cross(r, f);
            // The rows form a world-to-camera rotation with x right, y down and z forward. Up is
            // negated because image rows grow downwards, as SceneImages' v = (180 - y) / 400 does.
            double[][] rot = {r, {-u[0], -u[1], -u[2]}, f};
            double[] t = new double[3];
            // t = -R·eye maps the camera centre to the origin, the world-to-camera translation
            // COLMAP stores.
            for (int i = 0; i < 3; i++) t[i] = -dot(rot[i], eye);
            double[] q = quaternion(rot);
            // One image line: image id, qw qx qy qz, tx ty tz, camera id 1, file name. The next
            // line holds the observations.
            imagesTxt.append(String.format(Locale.ROOT, "%d %.9f %.9f %.9f %.9f %.9f %.9f %.9f 1 %s\n",
                    n + 1, q[0], q[1], q[2], q[3], t[0], t[1], t[2], images.get(n).getName()));
            StringBuilder observations = new StringBuilder();
            for (int p = 0; p < points.size(); p++) {
                double[] c = new double[3];
                for (int i = 0; i < 3; i++) c[i] = dot(rot[i], points.get(p)) + t[i];
                // Pinhole projection with the cameras.txt intrinsics, e.g. a point on the optical
                // axis lands at (240, 180). Each observation carries point id p + 1, and its
                // 0-based position in the list is p.
                observations.append(String.format(Locale.ROOT, "%s%.2f %.2f %d", p == 0 ? "" : " ",
                        240 + 400 * c[0] / c[2], 180 + 400 * c[1] / c[2], p + 1));
            }
            imagesTxt.append(observations).append('\n');
        }
        StringBuilder pointsTxt = new StringBuilder("# 3D point list with one line of data per point:\n");
        for (int p = 0; p < points.size(); p++) {
            double[] x = points.get(p);
            // Point line: id, xyz, colour (red 40 + 5p, at most 185 for p = 29), error 0.5. The
            // track pairs each image id with index p, which is where that point sits in every
            // image's observation list.
            pointsTxt.append(String.format(Locale.ROOT, "%d %.1f %.1f %.1f %d %d %d 0.5", p + 1, x[0], x[1], x[2], 40 + 5 * p, 120, 200));
            for (int n = 0; n < VIEWS; n++) pointsTxt.append(' ').append(n + 1).append(' ').append(p);
            pointsTxt.append('\n');
        }
        // One camera shared by all images: fx = fy = 400 and principal point (240, 180), the
        // numbers SceneImages casts its rays with.
        Files.writeString(paths.camerasTxt.toPath(), "# Camera list with one line of data per camera:\n1 PINHOLE 480 360 400 400 240 180\n");
        Files.writeString(paths.imagesTxt.toPath(), imagesTxt.toString());
        Files.writeString(paths.points3DTxt.toPath(), pointsTxt.toString());
        // The scene dataset folder gets its own copy of the points, under the lower-case name
        // points3d.txt.
        Files.copy(paths.points3DTxt.toPath(), new File(paths.sceneDatasetDir, "points3d.txt").toPath());
        // Runs only after the frames and the scene dataset copies exist, since it reads both
        // folders.
        PoseCoverageSummary coverage = PoseCoverageAnalyzer.analyze(paths.framesDir, paths.sceneDatasetDir);
        ReconstructionPreset preset = QualityConfigs.forQuality(QualityTier.Standard);
        String ply = null;
        if (withModel) {
            // The Standard preset becomes the engine's JSON config. Training leaves
            // output/result.ply for the cleaner.
            train(paths.resolveSceneDatasetDir(), paths.outputDir, ModelPresetsKt.toTrainingConfig(preset).toJson());
            PlyCleaner.cleanPly(paths.resultPly, paths.cleanResultPly, paths.floaterCleanupMetricsJson);
            // Only when cleaning produced a file does it replace result.ply; otherwise the raw
            // trained model stays.
            if (paths.cleanResultPly.isFile()) {
                Files.copy(paths.cleanResultPly.toPath(), paths.resultPly.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
            // Parsed after the copy, so the logged diagnostics describe the final result.ply.
            FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_ply_diagnostics jobId=" + jobId + " " + app.core.PlyParser.parsePly(paths.resultPly));
            ply = paths.resultPly.getAbsolutePath();
        }
        new ReconstructionReport(jobId, JobStage.Completed, 100, mode, VIEWS, VIEWS, "重建完成", coverage.registeredImageCount(),
                coverage.registeredRatio(), coverage.matchBreakRisk().name(), coverage.failedImageNames(), preset.iterations, preset.maxGaussians,
                null, null, coverage.recommendations(), null, ply, withModel ? paths.resultPly.length() : null, now - 60000, 60000L, null)
                .writeReport(paths.reportJson);
        FileLogger.logJobInfo(paths.mvpLogTxt, "pipeline_emit jobId=" + jobId + " stage=Completed percent=100 message=重建完成");
        ReconstructionService.writeRunState(paths, jobId, "run-" + jobId, JobStage.Completed, true);
        // Without a model the asset has no PLY path and size 0.
        new AssetIndex(filesDir).put(new AssetRecord(jobId, name, now, QualityTier.Standard.name(), ply, null,
                withModel ? paths.resultPly.length() : 0L, withModel ? AssetStatus.Completed : AssetStatus.Training));
        return paths;
    }

    /** Runs the engine stand-in as SceneEngineRunner's CLI fallback does and returns the binary PLY it wrote, output/result.ply. */
    public static File train(File dataset, File output, String config) throws Exception {
        // Needs python3 on the PATH and a working directory at the project root, since the script
        // path is relative. Output is discarded, so a failure shows only as the exit code below.
        Process engine = new ProcessBuilder("python3", new File("stubs/engine/scene_engine_cli.py").getAbsolutePath(),
                "--dataset", dataset.getPath(), "--output", output.getPath(), "--config", config)
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        if (engine.waitFor() != 0) throw new IllegalStateException("engine stand-in failed");
        return new File(output, "result.ply");
    }

    static double dot(double[] a, double[] b) { return a[0] * b[0] + a[1] * b[1] + a[2] * b[2]; }
    static double[] cross(double[] a, double[] b) { return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]}; }
    static double[] norm(double[] v) { double l = Math.sqrt(dot(v, v)); return new double[] {v[0] / l, v[1] / l, v[2] / l}; }

    /** (qw, qx, qy, qz) of a rotation matrix. */
    static double[] quaternion(double[][] m) {
        double trace = m[0][0] + m[1][1] + m[2][2];
        if (trace > 0) {
            double s = Math.sqrt(trace + 1) * 2;
            return new double[] {s / 4, (m[2][1] - m[1][2]) / s, (m[0][2] - m[2][0]) / s, (m[1][0] - m[0][1]) / s};
        }
        // Otherwise the largest diagonal entry picks i, which keeps s well away from zero. The
        // quaternion parts are then indexed from 1, since q[0] is w.
        int i = m[0][0] > m[1][1] && m[0][0] > m[2][2] ? 0 : m[1][1] > m[2][2] ? 1 : 2, j = (i + 1) % 3, k = (i + 2) % 3;
        double s = Math.sqrt(1 + m[i][i] - m[j][j] - m[k][k]) * 2;
        double[] q = new double[4];
        q[0] = (m[k][j] - m[j][k]) / s;
        q[i + 1] = s / 4;
        q[j + 1] = (m[j][i] + m[i][j]) / s;
        q[k + 1] = (m[k][i] + m[i][k]) / s;
        return q;
    }
}
