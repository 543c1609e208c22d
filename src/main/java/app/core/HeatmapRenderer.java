/*
 * Renders quality images for a reconstruction into an output directory and returns their paths
 * relative to a quality folder. From the points' x and y extents it builds a 256 by 256 grid of
 * track-weighted counts, blurs it, scales it by its peak and paints a 1024 pixel heatmap with a
 * five-stop color ramp. For each listed camera with residuals and a positive size it draws every
 * observed-to-projected residual as a line colored by its error. saveBitmap writes each image as
 * PNG and then recycles it, so a bitmap cannot be drawn on after saving.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.collections.EmptyLists;
import sfm.CameraRecord;
import sfm.PointRecord;
import app.reconstruction.SfmCoverageHeatmap;
import app.reconstruction.SfmReprojectionReport;
import app.reconstruction.SfmResidualObservation;
import app.reconstruction.SfmResidualPlot;
import app.reconstruction.SfmVisualizationResult;
import app.util.MathUtils;
import app.util.hash.HashCombiner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class HeatmapRenderer {

    /**
     * Blends each RGB channel linearly, with fraction clamped to [0, 1]. The result is always
     * opaque. The int cast truncates, so fraction = 0.5 between red 0 and 201 gives 100.
     */
    public static int interpolateColor(double fraction, int color1, int color2) {
        double coerced = MathUtils.coerceDouble(fraction, 0.0, 1.0);
        int red1 = Color.red(color1);
        int red2 = Color.red(color2);
        int r = red1 + (int) ((red2 - red1) * coerced);
        int green1 = Color.green(color1);
        int green2 = Color.green(color2);
        int g = green1 + (int) ((green2 - green1) * coerced);
        int blue1 = Color.blue(color1);
        int blue2 = Color.blue(color2);
        return Color.rgb(r, g, blue1 + (int) ((blue2 - blue1) * coerced));
    }

    /**
     * The heatmap is null when there are no points, when all points share one x or one y, or when
     * the blurred grid has no positive bin; the plot list is empty when the report has no
     * residuals.
     */
    public static SfmVisualizationResult renderReport(File outputDir, List<CameraRecord> cameras, List<PointRecord> points, SfmReprojectionReport reprojectionReport) throws FileNotFoundException {
        SfmCoverageHeatmap coverageHeatmap;
        // The result of mkdirs is not checked; a directory that cannot be made shows up as
        // FileNotFoundException when a file is opened.
        outputDir.mkdirs();

        if (!points.isEmpty()) {
            double minX = Double.POSITIVE_INFINITY;
            double maxX = Double.NEGATIVE_INFINITY;
            double minY = Double.POSITIVE_INFINITY;
            double maxY = Double.NEGATIVE_INFINITY;

            for (PointRecord point : points) {
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }

            double spanX = maxX - minX;
            double spanY = maxY - minY;

            // A zero span would divide by zero in the normalization below, so a cloud lying along
            // one x or one y value yields no heatmap.
            if (!(spanX <= 0.0) && !(spanY <= 0.0)) {
                double[] bins = new double[256 * 256];

                for (PointRecord point : points) {
                    double normalizedX = (point.x - minX) / spanX;
                    double normalizedY = (point.y - minY) / spanY;

                    // Normalized 0..1 maps to cells 0..255 by truncation; e.g. a point at 30% of
                    // the span gives (int) 76.5 = 76, and only the maximum coordinate lands in
                    // cell 255.
                    int x = MathUtils.coerceInt((int) (normalizedX * 255), 0, 255);
                    int y = MathUtils.coerceInt((int) (normalizedY * 255), 0, 255);

                    int bin = (y * 256) + x;
                    // Each point adds its track length, with any length below 1 counted as 1.
                    bins[bin] += !(point.trackLength < 1) ? point.trackLength : 1;
                }

                // The blur reads from this unchanged copy, so cells already blurred never feed
                // into their neighbours.
                double[] original = Arrays.copyOf(bins, 256 * 256);

                // 3x3 box blur over the unblurred copy
                for (int y = 0; y < 256; y++) {
                    for (int x = 0; x < 256; x++) {
                        double sum = 0.0;
                        int count = 0;

                        for (int oy = -1; oy < 2; oy++) {
                            for (int ox = -1; ox < 2; ox++) {
                                int nx = x + ox;
                                int ny = y + oy;

                                // Cells at the border average fewer neighbours: a corner averages
                                // 4 cells, an edge cell 6 and an inner cell 9, so count is never
                                // zero.
                                if (nx >= 0 && nx < 256 && ny >= 0 && ny < 256) {
                                    sum += original[(ny * 256) + nx];
                                    count++;
                                }
                            }
                        }

                        bins[(y * 256) + x] = sum / count;
                    }
                }

                double maxValue = 0.0;
                for (int i = 0; i < 256 * 256; i++) {
                    maxValue = Math.max(maxValue, bins[i]);
                }

                // Guards the division by maxValue below.
                if (maxValue > 0.0) {
                    // Each grid cell becomes a 4 by 4 pixel block, giving a 1024 by 1024 image.
                    Bitmap bitmap = Bitmap.createBitmap(256 * 4, 256 * 4, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.rgb(6, 12, 24));

                    Paint paint = new Paint();

                    for (int y = 0; y < 256; y++) {
                        for (int x = 0; x < 256; x++) {
                            // Dividing by the peak puts values in (0, 1]; cells left at zero are
                            // skipped and show the background.
                            double value = bins[(y * 256) + x] / maxValue;
                            if (value <= 0.0) continue;

                            double coerced = MathUtils.coerceDouble(value, 0.0, 1.0);
                            int color;

                            // Four equal bands blend five stops; e.g. 0.6 falls in the third band
                            // at fraction (0.6 - 0.5) / 0.25 = 0.4 between its two stops.
                            if (coerced < 0.25) {
                                color = interpolateColor(coerced / 0.25, Color.rgb(30, 64, 175), Color.rgb(6, 182, 212));
                            } else if (coerced < 0.5) {
                                color = interpolateColor((coerced - 0.25) / 0.25, Color.rgb(6, 182, 212), Color.rgb(34, 197, 94));
                            } else if (coerced < 0.75) {
                                color = interpolateColor((coerced - 0.5) / 0.25, Color.rgb(34, 197, 94), Color.rgb(250, 204, 21));
                            } else {
                                color = interpolateColor((coerced - 0.75) / 0.25, Color.rgb(250, 204, 21), Color.rgb(220, 38, 38));
                            }

                            paint.setColor(color);

                            // Rows are flipped so grid row 0 lands at the bottom: y = 0 fills
                            // pixels 1020 to 1024.
                            canvas.drawRect(
                                    (float) (x * 4),
                                    (float) ((255 - y) * 4),
                                    (float) ((x + 1) * 4),
                                    (float) ((256 - y) * 4),
                                    paint
                            );
                        }
                    }

                    File heatmapFile = new File(outputDir, "coverage_heatmap.png");
                    saveBitmap(bitmap, heatmapFile);
                    coverageHeatmap = new SfmCoverageHeatmap(HashCombiner.concat("quality/", heatmapFile.getName()));
                } else {
                    coverageHeatmap = null;
                }
            } else {
                coverageHeatmap = null;
            }
        } else {
            coverageHeatmap = null;
        }

        List<SfmResidualPlot> resultPlots = EmptyLists.EMPTY;

        if (!reprojectionReport.residuals.isEmpty()) {
            // LinkedHashMap keeps cameras in first-seen order, though the plots below follow the
            // camera list instead.
            Map<Long, List<SfmResidualObservation>> residualsByCamera = new LinkedHashMap<>();
            for (SfmResidualObservation observation : reprojectionReport.residuals) {
                Long cameraId = observation.cameraId;
                List<SfmResidualObservation> residuals = residualsByCamera.get(cameraId);
                if (residuals == null) {
                    residuals = new ArrayList<>();
                    residualsByCamera.put(cameraId, residuals);
                }
                residuals.add(observation);
            }

            List<SfmResidualPlot> plots = new ArrayList<>();

            // Residuals whose camera id matches no listed camera are not drawn.
            for (CameraRecord camera : cameras) {
                List<SfmResidualObservation> residuals = residualsByCamera.get(camera.id);
                if (residuals == null) {
                    residuals = EmptyLists.EMPTY;
                }

                if (residuals.isEmpty() || camera.width <= 0 || camera.height <= 0) {
                    continue;
                }

                // Shrinks so the longer side is at most 1024 pixels and never enlarges; e.g. 4000
                // by 3000 gives min(0.256, 0.341) = 0.256 and a 1024 by 768 bitmap.
                double maxDim = 1024.0;
                double widthScale = maxDim / camera.width;
                double heightScale = maxDim / camera.height;

                double scale = Math.min(widthScale, heightScale);

                double safeScale = (scale > 1.0) ? 1.0 : scale;
                double effectiveScale = (safeScale > 0.0) ? safeScale : 1.0;

                // Math.max keeps each side at least 1 pixel after truncation.
                int bitmapWidth = Math.max(1, (int) (camera.width * effectiveScale));
                int bitmapHeight = Math.max(1, (int) (camera.height * effectiveScale));

                Bitmap plotBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(plotBitmap);
                canvas.drawColor(Color.rgb(13, 18, 28));

                Paint residualPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                residualPaint.setStrokeWidth(1.4f);
                residualPaint.setStyle(Paint.Style.STROKE);

                for (SfmResidualObservation observation : residuals) {
                    int color;
                    // Four colors by error band: at most 1 px, at most 3 px, at most 6 px, and
                    // above 6 px.
                    if (observation.errorPx <= 1.0) {
                        color = Color.rgb(96, 165, 250);
                    } else if (observation.errorPx <= 3.0) {
                        color = Color.rgb(34, 197, 94);
                    } else if (observation.errorPx <= 6.0) {
                        color = Color.rgb(251, 146, 60);
                    } else {
                        color = Color.rgb(248, 113, 113);
                    }

                    residualPaint.setColor(color);

                    // Each line runs from the observed point to the projected point, both scaled
                    // from image pixels to the bitmap.
                    canvas.drawLine(
                            (float) (observation.observedX * effectiveScale),
                            (float) (observation.observedY * effectiveScale),
                            (float) (observation.projectedX * effectiveScale),
                            (float) (observation.projectedY * effectiveScale),
                            residualPaint
                    );
                }

                Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
                label.setColor(Color.WHITE);
                label.setStrokeWidth(2.0f);
                label.setTextSize(24.0f);

                // effectiveScale is at most 1, so the marker is always 6 px long, placed 80 px
                // from the right and 36 px from the bottom.
                float markerLength = Math.max(6.0f, (float) effectiveScale);
                float markerX = bitmapWidth - 80.0f;
                float markerY = bitmapHeight - 36.0f;

                canvas.drawLine(
                        markerX,
                        markerY,
                        markerX + markerLength,
                        markerY,
                        label
                );

                canvas.drawText("1 px", markerX, markerY - 8.0f, label);

                // The camera id in the name gives each camera its own file; a camera listed twice
                // overwrites its image and adds a second plot entry.
                File residualFile = new File(outputDir, "camera_residual_" + camera.id + ".png");
                saveBitmap(plotBitmap, residualFile);

                SfmResidualPlot plot = new SfmResidualPlot(
                        residuals.size(),
                        camera.id,
                        HashCombiner.concat("quality/", residualFile.getName())
                );
                plots.add(plot);
            }

            resultPlots = plots;
        }

        return new SfmVisualizationResult(coverageHeatmap, resultPlots);
    }

    /**
     * Creates the parent directory, writes the bitmap as PNG, hands the stream to closeFinally and
     * recycles the bitmap; if compressing throws, the stream still goes to closeFinally with the
     * error, the error is rethrown and the bitmap is not recycled.
     */
    public static void saveBitmap(Bitmap bitmap, File file) throws FileNotFoundException {
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        FileOutputStream stream = new FileOutputStream(file);
        try {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableUtils.closeFinally(stream, e);
            }
        }
        CloseableUtils.closeFinally(stream, null);

        bitmap.recycle();
    }
}
