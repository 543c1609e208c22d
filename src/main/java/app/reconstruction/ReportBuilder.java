/*
 * Builds a structure-from-motion quality report for one job from the frames directory, the text
 * model files for cameras, images and points, and three optional JSON side files. Each observed 3D
 * point is re-projected through its image's pose and its camera's intrinsics to measure pixel
 * error, summed overall and per camera. The cameras, points and resulting reprojection report then
 * go to the heatmap renderer, whose output or failure shapes the visualization section.
 * Registration counts and ratios prefer values from the pose summary JSON and fall back to counts
 * taken from the files. A quality label and recommendation list are then chosen from fixed
 * thresholds. Any throwable escapes through rethrow unchanged.
 */
package app.reconstruction;

import app.core.HeatmapRenderer;
import app.core.LineFileReader;
import app.core.LineFileReader2;
import app.core.ListStatistics;
import core.Lists;
import app.core.RecordFileParser;
import app.core.ResultUtil;

import reconstruction.JobPaths;

import sfm.CameraRecord;
import sfm.ImageEntry;
import sfm.ImageRecord;
import sfm.Observation;
import sfm.PointRecord;

import result.Failure;
import result.OutcomeChecks;

import mathutil.MathUtils;

import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.EmptyLists;
import collections.IndexIterator;
import collections.JobSource;
import collections.MapCapacities;
import collections.SetFactory;

import fileio.FileUtils;

import ranges.IntRange;
import ranges.RangeIterator;

import text.DoubleParser;
import text.Regex;
import text.StringChecks;
import text.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static helpers; the only shared state is the constant extension set.
 */
public final class ReportBuilder {
  /**
   * Entries are lowercase, so callers must lowercase an extension before testing membership, as
   * buildReport does.
   */
  public static final Set imageExtensions = SetFactory.setOf(new String[]{"jpg", "jpeg", "png"});

  /**
   * Runs the whole pipeline in one pass: list frames, read model files, project observations,
   * render plots, then assemble counts, statistics, JSON sections, quality and recommendations
   * into one SfmQualityReport. Nothing is cached between calls.
   */
  public static SfmQualityReport buildReport(JobPaths paths) {
    try {
      // listFiles yields null when the path is not a readable directory; that case falls back to
      // an empty frame list below rather than failing.
      File[] frameFiles = paths.framesDir.listFiles();
      EmptyLists emptyList = EmptyLists.INSTANCE;
      List frameNames;
      if (frameFiles != null) {
        ArrayList imageFiles = new ArrayList<>();
        for (File file : frameFiles) {
          if (file.isFile()) {
            // Lowercasing with the root locale makes "IMG.JPG" match "jpg" regardless of the
            // default locale.
            String extension = FileUtils.getExtension(file).toLowerCase(Locale.ROOT);
            if (ReportBuilder.imageExtensions.contains(extension)) {
              imageFiles.add(file);
            }
          }
        }
        ArrayList imageNames = new ArrayList<>(JobSource.collectionSizeOrDefault(imageFiles, 10));
        for (File file : (ArrayList<File>) imageFiles) {
          imageNames.add(file.getName());
        }
        // Sorting fixes the order that the unregistered frame indexes computed later refer to;
        // those indexes are positions in this sorted list.
        frameNames = CollectionUtils.sorted(imageNames);
      } else {
        frameNames = emptyList;
      }

      File imagesTxt = paths.imagesTxt;
      // These parsed entries supply the registered-name set and the registered count used when the
      // summary JSON lacks one.
      List imageEntries = RecordFileParser.readRecordsFromFile(imagesTxt);
      ArrayList entryNames = new ArrayList<>(JobSource.collectionSizeOrDefault(imageEntries, 10));
      Iterator entryIterator = imageEntries.iterator();
      while (entryIterator.hasNext()) {
        entryNames.add(((ImageEntry) entryIterator.next()).name);
      }
      Set registeredNames = CollectionUtils.toSet(entryNames);
      // Missing or unparsable JSON files become empty objects, so every later lookup on these
      // three objects simply finds nothing.
      JSONObject summaryJson = readJsonOrEmpty(paths.poseSummaryJson);
      JSONObject selectionJson = readJsonOrEmpty(paths.poseStrategyJson);
      JSONObject sfmReportJson = readJsonOrEmpty(paths.trainingMetricsJson);
      File points3D = paths.points3DTxt;
      List points = LineFileReader2.readLines(points3D);
      File camerasTxt = paths.camerasTxt;
      // The camera list is kept for the renderer and the per-camera JSON; a second read feeds the
      // id lookup map below.
      List cameras = LineFileReader.readEntries(camerasTxt);
      Iterable cameraEntries = LineFileReader.readEntries(camerasTxt);
      int cameraCapacity = MapCapacities.mapCapacity(JobSource.collectionSizeOrDefault(cameraEntries, 10));
      // Capacity is computed from the entry count and floored at 16; insertion order is preserved
      // but lookups are by id only.
      LinkedHashMap camerasById = new LinkedHashMap<>(cameraCapacity < 16 ? 16 : cameraCapacity);
      for (Object camera : cameraEntries) {
        camerasById.put(((CameraRecord) camera).id, camera);
      }

      // Parse images.txt: a header line per image, optionally followed by its 2D observations line.
      Iterable images;
      if (imagesTxt.isFile() && imagesTxt.length() != 0L) {
        ArrayList rawLines = FileUtils.readLines(imagesTxt);
        ArrayList trimmedLines = new ArrayList<>(JobSource.collectionSizeOrDefault(rawLines, 10));
        for (String rawLine : (ArrayList<String>) rawLines) {
          trimmedLines.add(StringUtils.trim(rawLine).toString());
        }
        ArrayList lines = new ArrayList<>();
        for (Object trimmed : trimmedLines) {
          String text = (String) trimmed;
          // Blank lines and lines beginning with "#" are dropped before pairing, so comments never
          // count as observation lines.
          if (text.length() > 0 && !StringChecks.startsWith(text, "#")) {
            lines.add(trimmed);
          }
        }
        ArrayList imageRecords = new ArrayList<>();
        int lineIndex = 0;
        while (lineIndex < lines.size()) {
          CharSequence line = (CharSequence) lines.get(lineIndex);
          List tokens = new Regex("\\s+").split(line, 0);
          // A line that does not look like an image header is skipped alone, and the scan
          // resynchronizes on the next line.
          if (!RecordFileParser.isValidRecord(tokens)) {
            lineIndex++;
            continue;
          }
          // Looks one line ahead; a missing next line means this image has no observations.
          String nextLine = (String) CollectionUtils.getOrNull(lineIndex + 1, lines);
          List pointTokens;
          if (nextLine != null) {
            pointTokens = new Regex("\\s+").split(nextLine, 0);
            // If the next line is itself a valid header it belongs to the next image, so this
            // image gets no observations and that line is not consumed.
            if (RecordFileParser.isValidRecord(pointTokens)) {
              pointTokens = null;
            }
            if (pointTokens == null) {
              pointTokens = emptyList;
            }
          } else {
            pointTokens = emptyList;
          }
          // Header layout: token 0 image id, tokens 1 to 4 the quaternion w, x, y, z, tokens 5 to
          // 7 the translation, token 8 the camera id.
          long imageId = Long.parseLong((String) tokens.get(0));
          double qw = Double.parseDouble((String) tokens.get(1));
          double qx = Double.parseDouble((String) tokens.get(2));
          double qy = Double.parseDouble((String) tokens.get(3));
          double qz = Double.parseDouble((String) tokens.get(4));
          double tx = Double.parseDouble((String) tokens.get(5));
          double ty = Double.parseDouble((String) tokens.get(6));
          double tz = Double.parseDouble((String) tokens.get(7));
          long cameraId = Long.parseLong((String) tokens.get(8));
          // Every token from index 9 onward is rejoined with single spaces, so an image name
          // containing spaces survives the whitespace split.
          String name = CollectionUtils.joinToString(CollectionUtils.drop(9, tokens), " ", null, null, 0, null, 62);
          List observations;
          // Fewer than three tokens cannot form one (x, y, point id) triple, so the image gets no
          // observations.
          if (pointTokens.size() < 3) {
            observations = emptyList;
          } else {
            // Tokens are read in groups of three; for example seven tokens give two full triples
            // and one leftover token.
            Iterable triples = CollectionUtils.chunked(3, pointTokens);
            ArrayList parsedObservations = new ArrayList<>();
            for (List triple : (Iterable<List>) triples) {
              Observation observation;
              // A short trailing group, or any triple with an unparsable number, is dropped
              // quietly instead of failing the whole file.
              if (triple.size() == 3) {
                Double x = DoubleParser.toDoubleOrNull((String) triple.get(0));
                if (x != null) {
                  double xValue = x;
                  Double y = DoubleParser.toDoubleOrNull((String) triple.get(1));
                  if (y != null) {
                    double yValue = y;
                    Long pointId = StringChecks.toLongOrNull((String) triple.get(2));
                    if (pointId != null) {
                      long pointIdValue = pointId;
                      observation = new Observation(xValue, yValue, pointIdValue);
                    } else {
                      observation = null;
                    }
                  } else {
                    observation = null;
                  }
                } else {
                  observation = null;
                }
              } else {
                observation = null;
              }
              if (observation != null) {
                parsedObservations.add(observation);
              }
            }
            observations = parsedObservations;
          }
          imageRecords.add(new ImageRecord(imageId, qw, qx, qy, qz, tx, ty, tz, cameraId, name, observations));
          // Steps past the observation line only when one was taken; for example header, points,
          // header advances 2 then continues at the second header.
          lineIndex += pointTokens.isEmpty() ? 1 : 2;
        }
        images = imageRecords;
      } else {
        images = emptyList;
      }

      // Points are read again here only to build the id map used during projection; the earlier
      // list feeds statistics and rendering.
      Iterable pointEntries = LineFileReader2.readLines(points3D);
      int pointCapacity = MapCapacities.mapCapacity(JobSource.collectionSizeOrDefault(pointEntries, 10));
      LinkedHashMap pointsById = new LinkedHashMap<>(pointCapacity < 16 ? 16 : pointCapacity);
      for (Object point : pointEntries) {
        pointsById.put(((PointRecord) point).id, point);
      }
      LinkedHashSet unsupportedModels = new LinkedHashSet<>();
      ArrayList errors = new ArrayList<>();
      // Keyed by camera id in first-seen order, so the per-camera reports come out in the order
      // cameras first produced a projected observation.
      LinkedHashMap accumulators = new LinkedHashMap<>();
      ArrayList residuals = new ArrayList<>();
      double squaredErrorSum = 0.0;
      int supportedCount = 0;
      int skippedCount = 0;
      for (ImageRecord image : (Iterable<ImageRecord>) images) {
        CameraRecord camera = (CameraRecord) camerasById.get(image.cameraId);
        // An image whose camera id is not in the cameras map projects nothing; its contribution to
        // the skipped total comes from ListStatistics.countNonNegative.
        if (camera == null) {
          skippedCount = ListStatistics.countNonNegative(image) + skippedCount;
        } else {
          Locale locale = Locale.ROOT;
          String model = camera.model;
          String upperModel = model.toUpperCase(locale);
          List params = camera.params;
          // Leaving "supported" projects the observations; leaving "unsupported" records the model as skipped.
          unsupported: {
            supported: {
              // Each known model needs a minimum parameter count before projection; for example
              // PINHOLE needs fx, fy, cx, cy, so four parameters.
              switch (upperModel) {
                case "OPENCV":
                  if (params.size() >= 8) {
                    break supported;
                  }
                  break;
                case "RADIAL":
                  if (params.size() >= 5) {
                    break supported;
                  }
                  break;
                case "SIMPLE_RADIAL":
                  if (params.size() >= 4) {
                    break supported;
                  }
                  break;
                case "PINHOLE":
                  if (params.size() >= 4) {
                    break supported;
                  }
                  break;
                case "SIMPLE_PINHOLE":
                  if (params.size() >= 3) {
                    break supported;
                  }
                  break;
                default:
                  break;
              }
              // Reached when the model is unknown or has too few parameters, leaving both blocks
              // so the model is recorded as unsupported.
              break unsupported;
            }
            // The parameter-count check above guarantees every params.get index used in the
            // projection switch below is in range.
            for (Iterator observationIterator = ((Iterable) image.observations).iterator(); observationIterator.hasNext();) {
              Observation observation = (Observation) observationIterator.next();
              long pointId = observation.pointId;
              // Observations with a negative point id are ignored entirely and counted neither as
              // projected nor as skipped.
              if (pointId >= 0L) {
                PointRecord point = (PointRecord) pointsById.get(pointId);
                // A point id that is absent from the points map counts as one skipped observation.
                if (point == null) {
                  skippedCount++;
                } else {
                  double qw = image.qw;
                  double qx = image.qx;
                  double qy = image.qy;
                  double qz = image.qz;
                  double norm = Math.sqrt(qz * qz + (qy * qy + (qx * qx + qw * qw)));
                  Double positiveNorm = norm;
                  // The negated test also catches NaN; a zero or NaN norm divides by 1.0 so the
                  // raw quaternion is used instead of producing NaN components.
                  if (!(norm > 0.0)) {
                    positiveNorm = null;
                  }
                  double divisor;
                  if (positiveNorm != null) {
                    divisor = positiveNorm;
                  } else {
                    divisor = 1.0;
                  }
                  // For example q = (2, 0, 0, 0) has norm 2 and becomes (1, 0, 0, 0), the identity
                  // rotation.
                  double w = qw / divisor;
                  double x = qx / divisor;
                  double y = qy / divisor;
                  double z = qz / divisor;
                  // Rotation matrix terms of the normalized quaternion.
                  double twoY = y * 2.0;
                  double twoYY = twoY * y;
                  double twoZ = z * 2.0;
                  double twoZZ = twoZ * z;
                  // Diagonal and off-diagonal terms are formed from doubled products; the
                  // remaining entries are written inline in the camera-coordinate sums below.
                  double r00 = 1.0 - twoYY - twoZZ;
                  double twoX = x * 2.0;
                  double twoXY = y * twoX;
                  double twoZW = twoZ * w;
                  double r01 = twoXY - twoZW;
                  double twoXZ = twoX * z;
                  double twoYW = twoY * w;
                  double oneMinusTwoXX = 1.0 - x * twoX;
                  double twoYZ = twoY * z;
                  double twoXW = twoX * w;
                  double r12 = twoYZ - twoXW;
                  double r20 = twoXZ - twoYW;
                  double r21 = twoYZ + twoXW;
                  double r22 = oneMinusTwoXX - twoYY;
                  double px = point.x;
                  double py = point.y;
                  double pz = point.z;
                  // World point in camera coordinates.
                  double camX = (twoXZ + twoYW) * pz + (r01 * py + r00 * px) + image.tx;
                  double camY = r12 * pz + ((oneMinusTwoXX - twoZZ) * py + (twoXY + twoZW) * px) + image.ty;
                  double camZ = r22 * pz + (r21 * py + r20 * px) + image.tz;
                  Projection projected;
                  // Points at or behind the camera plane (camZ not positive) cannot be projected
                  // and are counted as skipped.
                  if (!(camZ <= 0.0)) {
                    // Normalized image coordinates; for example a camera point (1, 2, 10) gives nx
                    // = 0.1, ny = 0.2.
                    double nx = camX / camZ;
                    double ny = camY / camZ;
                    // Uppercased again so matching is case-insensitive in the same way as the
                    // validation switch, keeping the two switches in agreement.
                    String projectionModel = model.toUpperCase(Locale.ROOT);
                    // Apply the camera model's intrinsics and distortion.
                    switch (projectionModel) {
                      case "OPENCV":
                        {
                          double fx = ((Number) params.get(0)).doubleValue();
                          double fy = ((Number) params.get(1)).doubleValue();
                          double cx = ((Number) params.get(2)).doubleValue();
                          double cy = ((Number) params.get(3)).doubleValue();
                          double k1 = ((Number) params.get(4)).doubleValue();
                          double k2 = ((Number) params.get(5)).doubleValue();
                          double p1 = ((Number) params.get(6)).doubleValue();
                          double p2 = ((Number) params.get(7)).doubleValue();
                          // Radial factor 1 + k1*r2 + k2*r2*r2 plus the two tangential terms from
                          // p1 and p2, scaled by the focal lengths and shifted by the principal
                          // point.
                          double r2 = ny * ny + nx * nx;
                          double radial = k2 * r2 * r2 + (k1 * r2 + 1.0);
                          projected = new Projection(fx * ((nx * 2.0 * nx + r2) * p2
                                  + (p1 * 2.0 * nx * ny + nx * radial))
                                  + cx,
                                  fy * (p2 * 2.0 * nx * ny
                                  + ((ny * 2.0 * ny + r2) * p1 + radial * ny))
                                  + cy);
                          break;
                        }
                      case "RADIAL":
                        {
                          double f = ((Number) params.get(0)).doubleValue();
                          double cx = ((Number) params.get(1)).doubleValue();
                          double cy = ((Number) params.get(2)).doubleValue();
                          double k1 = ((Number) params.get(3)).doubleValue();
                          double k2 = ((Number) params.get(4)).doubleValue();
                          double r2 = ny * ny + nx * nx;
                          double radial = k2 * r2 * r2 + (k1 * r2 + 1.0);
                          // Shares one focal length for both axes; with k1 = k2 = 0 this reduces
                          // to a simple pinhole with a single focal length.
                          projected = new Projection(nx * f * radial + cx,
                                  f * ny * radial + cy);
                          break;
                        }
                      case "SIMPLE_RADIAL":
                        {
                          double f = ((Number) params.get(0)).doubleValue();
                          double cx = ((Number) params.get(1)).doubleValue();
                          double cy = ((Number) params.get(2)).doubleValue();
                          // A single radial coefficient: factor = 1 + k*r2; for example r2 = 0.05
                          // and k = 0.2 give 1.01.
                          double radial = (ny * ny + nx * nx)
                                  * ((Number) params.get(3)).doubleValue() + 1.0;
                          projected = new Projection(nx * f * radial + cx,
                                  f * ny * radial + cy);
                          break;
                        }
                      case "PINHOLE":
                        {
                          double fx = ((Number) params.get(0)).doubleValue();
                          double fy = ((Number) params.get(1)).doubleValue();
                          double cx = ((Number) params.get(2)).doubleValue();
                          double cy = ((Number) params.get(3)).doubleValue();
                          // For example fx = 500, cx = 320 and nx = 0.1 give u = 370 pixels.
                          projected = new Projection(fx * nx + cx,
                                  fy * ny + cy);
                          break;
                        }
                      case "SIMPLE_PINHOLE":
                        {
                          double f = ((Number) params.get(0)).doubleValue();
                          double cx = ((Number) params.get(1)).doubleValue();
                          double cy = ((Number) params.get(2)).doubleValue();
                          projected = new Projection(nx * f + cx,
                                  f * ny + cy);
                          break;
                        }
                      default:
                        projected = null;
                        break;
                    }
                  } else {
                    projected = null;
                  }
                  if (projected == null) {
                    skippedCount++;
                  } else {
                    // Pixel error is the Euclidean distance between the projected and observed
                    // positions; for example dx = 3, dy = 4 gives 5.
                    double dx = projected.x() - observation.x;
                    double dy = projected.y() - observation.y;
                    double squaredError = dy * dy + dx * dx;
                    // Squared errors are summed, not distances, so the overall and per-camera
                    // figures below are root-mean-square values.
                    squaredErrorSum += squaredError;
                    errors.add(Double.valueOf(Math.sqrt(squaredError)));
                    supportedCount++;
                    Long cameraKey = camera.id;
                    Object existing = accumulators.get(cameraKey);
                    if (existing == null) {
                      // An accumulator is created on a camera's first projected observation and
                      // incremented at once, so every stored accumulator has a count of at least
                      // one.
                      ErrorAccumulator created = new ErrorAccumulator();
                      accumulators.put(cameraKey, created);
                      existing = created;
                    }
                    ErrorAccumulator accumulator = (ErrorAccumulator) existing;
                    // Per camera RMS is sqrt(total / count); errors of 3 and 4 px give sqrt(25 /
                    // 2), about 3.54 px.
                    accumulator.total += squaredError;
                    accumulator.values.add(Double.valueOf(Math.sqrt(squaredError)));
                    accumulator.count++;
                    double error = Math.sqrt(squaredError);
                    double observedX = observation.x;
                    double observedY = observation.y;
                    long residualCameraId = camera.id;
                    double projectedX = projected.x();
                    double projectedY = projected.y();
                    residuals.add(new SfmResidualObservation(residualCameraId, observedX, observedY, projectedX, projectedY, error));
                  }
                }
              }
            }
            // Moves to the next image so the unsupported-model bookkeeping after the labeled block
            // runs only for rejected models.
            continue;
          }
          unsupportedModels.add(model);
          // Rejected images add to the skipped total through ListStatistics.countNonNegative,
          // after the model name is recorded once in the insertion-ordered set.
          skippedCount = ListStatistics.countNonNegative(image) + skippedCount;
        }
      }
      Double rmsError;
      // With no projected observation the RMS stays null instead of dividing by zero.
      if (supportedCount == 0) {
        rmsError = null;
      } else {
        rmsError = Math.sqrt(squaredErrorSum / supportedCount);
      }
      NumericStats errorSummary;
      if (errors.isEmpty()) {
        errorSummary = null;
      } else {
        List sortedErrors = CollectionUtils.sorted(errors);
        double minError = ((Number) CollectionUtils.first(sortedErrors)).doubleValue();
        double maxError = ((Number) CollectionUtils.last(sortedErrors)).doubleValue();
        Iterator errorIterator = sortedErrors.iterator();
        double errorSum = 0.0;
        while (errorIterator.hasNext()) {
          errorSum += ((Number) errorIterator.next()).doubleValue();
        }
        double meanError = errorSum / sortedErrors.size();
        // The median and 90th percentile here come from ListStatistics.percentile, not from the
        // local percentile method.
        double medianError = ListStatistics.percentile(sortedErrors, 50.0);
        double p90Error = ListStatistics.percentile(sortedErrors, 90.0);
        errorSummary = new NumericStats(minError, maxError, meanError, medianError, p90Error);
      }
      ArrayList cameraReports = new ArrayList<>(accumulators.size());
      for (Map.Entry entry : (Set<Map.Entry>) accumulators.entrySet()) {
        long cameraId = ((Number) entry.getKey()).longValue();
        ErrorAccumulator accumulator = (ErrorAccumulator) entry.getValue();
        int count = accumulator.count;
        // The null branch only guards against a zero count.
        Double cameraRms = count == 0 ? null : Double.valueOf(Math.sqrt(accumulator.total / count));
        int observationCount = accumulator.count;
        cameraReports.add(new SfmCameraReprojectionReport(cameraId, cameraRms, observationCount));
      }
      SfmReprojectionReport reprojectionReport = new SfmReprojectionReport(rmsError, supportedCount, skippedCount, errorSummary, cameraReports, unsupportedModels, residuals);

      Object renderResult;
      try {
        // Renderer errors are captured as a failure value so the report is still built, with an
        // empty visualization.
        renderResult = HeatmapRenderer.renderReport(paths.poseQualityDir, cameras, points, reprojectionReport);
      } catch (Throwable e) {
        renderResult = ResultUtil.failure(e);
      }
      JSONObject visualization;
      if (OutcomeChecks.exceptionOrNull(renderResult) == null) {
        SfmVisualizationResult rendered = (SfmVisualizationResult) renderResult;
        visualization = new JSONObject();
        SfmCoverageHeatmap heatmap = rendered.coverageHeatmap;
        // JSONObject.put returns the same object, never null, so this condition only takes the
        // NULL branch when no heatmap was produced.
        if (heatmap == null
                || visualization.put("coverageHeatmap", new JSONObject().put("path", heatmap.relativePath()).put("kind", heatmap.kind())) == null) {
          visualization.put("coverageHeatmap", JSONObject.NULL);
        }
        JSONArray residualPlots = new JSONArray();
        for (Iterator plotIterator = ((Iterable) rendered.residualPlots).iterator(); plotIterator.hasNext();) {
          SfmResidualPlot plot = (SfmResidualPlot) plotIterator.next();
          residualPlots.put(new JSONObject().put("cameraId", plot.cameraId).put("path", plot.relativePath).put("observationCount", plot.observationCount));
        }
        visualization.put("residualPlots", residualPlots);
      } else {
        // The fallback keeps the same two keys as a successful render, so consumers see a
        // consistent shape.
        visualization = new JSONObject().put("coverageHeatmap", JSONObject.NULL).put("residualPlots", new JSONArray());
      }

      Integer registeredFromSummary;
      // A key that is present but holds JSON null counts as absent, letting the file-derived count
      // take over.
      if (summaryJson.has("registeredImageCount") && !summaryJson.isNull("registeredImageCount")) {
        registeredFromSummary = summaryJson.optInt("registeredImageCount");
      } else {
        registeredFromSummary = null;
      }
      int registeredCount;
      if (registeredFromSummary != null) {
        registeredCount = registeredFromSummary;
      } else {
        registeredCount = imageEntries.size();
      }
      Integer inputFromSummary;
      if (summaryJson.has("inputFrameCount") && !summaryJson.isNull("inputFrameCount")) {
        inputFromSummary = summaryJson.optInt("inputFrameCount");
      } else {
        inputFromSummary = null;
      }
      int inputFrameCount;
      if (inputFromSummary != null) {
        inputFrameCount = inputFromSummary;
      } else {
        inputFrameCount = frameNames.size();
      }
      Double ratioFromSummary;
      if (summaryJson.has("registeredRatio") && !summaryJson.isNull("registeredRatio")) {
        ratioFromSummary = summaryJson.optDouble("registeredRatio");
      } else {
        ratioFromSummary = null;
      }
      double registeredRatio;
      if (ratioFromSummary != null) {
        registeredRatio = ratioFromSummary;
      } else if (inputFrameCount > 0) {
        // For example 45 registered of 60 input frames gives 0.75; with no input frames the ratio
        // is 0.0 instead of a division by zero.
        registeredRatio = (double) registeredCount / inputFrameCount;
      } else {
        registeredRatio = 0.0;
      }

      // Collects positions in the sorted frame list of frames whose names do not appear among the
      // images.txt entry names.
      ArrayList unregisteredIndexes = new ArrayList<>();
      Iterator frameIterator = frameNames.iterator();
      int frameIndex = 0;
      while (frameIterator.hasNext()) {
        Object frameName = frameIterator.next();
        int nextIndex = frameIndex + 1;
        Integer unregisteredIndex;
        if (registeredNames.contains((String) frameName)) {
          unregisteredIndex = null;
        } else {
          unregisteredIndex = frameIndex;
        }
        if (unregisteredIndex != null) {
          unregisteredIndexes.add(unregisteredIndex);
        }
        frameIndex = nextIndex;
      }
      ArrayList trackValues = new ArrayList<>(JobSource.collectionSizeOrDefault(points, 10));
      Iterator trackIterator = points.iterator();
      while (trackIterator.hasNext()) {
        trackValues.add(Double.valueOf(((PointRecord) trackIterator.next()).trackLength));
      }
      ArrayList trackLengths = new ArrayList<>();
      // Only positive track lengths enter the track-length statistics; zero lengths are left out.
      for (Object trackValue : trackValues) {
        if (((Number) trackValue).doubleValue() > 0.0) {
          trackLengths.add(trackValue);
        }
      }
      NumericStats trackLengthSummary = summarizeErrors(trackLengths);
      ArrayList pointErrors = new ArrayList<>();
      Iterator pointErrorIterator = points.iterator();
      while (pointErrorIterator.hasNext()) {
        Double pointError = ((PointRecord) pointErrorIterator.next()).error;
        // Points without an error value are left out of the point-error statistics.
        if (pointError != null) {
          pointErrors.add(pointError);
        }
      }
      NumericStats pointErrorSummary = summarizeErrors(pointErrors);
      // The clamped ratio is what the report stores; the quality label and recommendations below
      // still test the unclamped value.
      double registrationRatio = MathUtils.coerceIn(registeredRatio, 0.0, 1.0);
      int sparsePointCount = points.size();
      JSONObject reprojectionCounts = new JSONObject().put("supportedObservationCount", reprojectionReport.observationCount)
              .put("skippedObservationCount", reprojectionReport.skippedObservationCount);
      List unsupportedModelList = CollectionUtils.toList(reprojectionReport.unsupportedCameraModels);
      JSONObject reprojectionJson = reprojectionCounts.put("unsupportedCameraModels", new JSONArray(unsupportedModelList));
      ArrayList cameraReportList = reprojectionReport.cameraReports;
      int reportCapacity = MapCapacities.mapCapacity(JobSource.collectionSizeOrDefault(cameraReportList, 10));
      // Maps camera id to its reprojection report so every listed camera, including those with no
      // projected observations, can be matched by id.
      LinkedHashMap reportsByCamera = new LinkedHashMap<>(reportCapacity < 16 ? 16 : reportCapacity);
      for (Object cameraReport : cameraReportList) {
        reportsByCamera.put(((SfmCameraReprojectionReport) cameraReport).cameraId(), cameraReport);
      }
      JSONArray cameraArray = new JSONArray();
      for (CameraRecord camera : (List<CameraRecord>) cameras) {
        SfmCameraReprojectionReport cameraReport = (SfmCameraReprojectionReport) reportsByCamera.get(camera.id);
        JSONObject cameraJson = new JSONObject().put("cameraId", camera.id).put("model", camera.model).put("width", camera.width)
                .put("height", camera.height);
        List params = camera.params;
        JSONObject cameraWithParams = cameraJson.put("params", new JSONArray(params));
        Object cameraRms;
        if (cameraReport != null) {
          cameraRms = cameraReport.rmsPx();
        } else {
          cameraRms = null;
        }
        // An explicit JSON null is stored because org.json removes a key when put is given null,
        // and the field should stay present.
        if (cameraRms == null) {
          cameraRms = JSONObject.NULL;
        }
        JSONObject cameraWithRms = cameraWithParams.put("reprojectionRmsPx", cameraRms);
        // Cameras with no reprojection report get an observation count of 0.
        cameraArray.put(cameraWithRms.put("reprojectionObservationCount", cameraReport != null ? cameraReport.observationCount() : 0));
      }
      JSONObject camerasJson = new JSONObject().put("count", cameras.size()).put("cameras", cameraArray);
      JSONObject pairSelection = new JSONObject();
      // Only keys that exist and are not JSON null are copied, so the pair selection object may be
      // empty.
      copyIfPresent(selectionJson, pairSelection, "strategy");
      copyIfPresent(selectionJson, pairSelection, "windowSize");
      copyIfPresent(selectionJson, pairSelection, "pairCount");
      copyIfPresent(selectionJson, pairSelection, "adjacentPairCount");
      copyIfPresent(selectionJson, pairSelection, "loopPairCount");
      JSONObject stageTimings = new JSONObject();
      JSONObject sfmTimings = sfmReportJson.optJSONObject("stageTimings");
      if (sfmTimings == null) {
        sfmTimings = new JSONObject();
      }
      // Timings come from the training metrics first and then from the pose strategy file.
      copyIfPresent(sfmTimings, stageTimings, "poseMillis");
      copyIfPresent(sfmTimings, stageTimings, "sfmMillis");
      copyIfPresent(sfmTimings, stageTimings, "frameImportMillis");
      JSONObject selectionTimings = selectionJson.optJSONObject("stageTimingsMillis");
      if (selectionTimings == null) {
        selectionTimings = new JSONObject();
      }
      Iterator<String> timingKeys = selectionTimings.keys();
      while (timingKeys.hasNext()) {
        String key = timingKeys.next();
        if (!selectionTimings.isNull(key)) {
          // Copied after the training-metrics timings, so a same-named key from the pose strategy
          // file overwrites the earlier value.
          stageTimings.put(key, selectionTimings.get(key));
        }
      }
      int pointCount = points.size();
      // "poor" when the ratio is under 0.6 or there are no points; "good" needs a ratio of at
      // least 0.8 and a mean track length of at least 2; otherwise "warning". For example ratio
      // 0.7 yields "warning", and no track statistics count as passing the track test.
      String quality = !(registeredRatio < 0.6) && pointCount != 0
              ? !(registeredRatio < 0.8) && !((trackLengthSummary != null ? trackLengthSummary.mean() : Double.MAX_VALUE) < 2.0) ? "good" : "warning"
              : "poor";
      int recommendationPointCount = points.size();
      JSONArray recommendationArray = summaryJson.optJSONArray("recommendations");
      List recommendations;
      // A non-empty recommendations array from the summary replaces the built-in messages
      // entirely; blank entries are dropped.
      if (recommendationArray != null && recommendationArray.length() > 0) {
        IntRange indices = MathUtils.until(0, recommendationArray.length());
        ArrayList collected = new ArrayList<>();
        Iterator indexIterator = indices.iterator();
        while (((RangeIterator) indexIterator).hasNext) {
          String recommendation = recommendationArray.optString(((IndexIterator) indexIterator).nextInt());
          if (StringUtils.isBlank(recommendation)) {
            recommendation = null;
          }
          if (recommendation != null) {
            collected.add(recommendation);
          }
        }
        recommendations = collected;
      } else {
        // Otherwise exactly one fixed message is picked by the first check that fires, in the same
        // order and thresholds as the quality label: no points, ratio under 0.6, under 0.8, mean
        // track length under 2, else the last message.
        recommendations = recommendationPointCount == 0
                ? Lists.listOf("\u7a7a\u4e09\u672a\u751f\u6210\u6709\u6548\u8fde\u63a5\u70b9\uff0c\u5efa\u8bae\u8865\u62cd\u9ad8\u7eb9\u7406\u548c\u9ad8\u91cd\u53e0\u7d20\u6750\u540e\u91cd\u8bd5")
                : registeredRatio < 0.6
                ? Lists.listOf("\u6ce8\u518c\u6bd4\u4f8b\u504f\u4f4e\uff0c\u5efa\u8bae\u8865\u62cd\u5f31\u8986\u76d6\u533a\u57df\u6216\u5220\u9664\u660e\u663e\u574f\u5e27")
                : registeredRatio < 0.8
                ? Lists.listOf("\u6ce8\u518c\u6bd4\u4f8b\u4e00\u822c\uff0c\u5efa\u8bae\u68c0\u67e5\u672a\u6ce8\u518c\u89c6\u89d2\u5e76\u8865\u62cd\u76f8\u90bb\u91cd\u53e0")
                : (trackLengthSummary != null ? trackLengthSummary.mean() : Double.MAX_VALUE) < 2.0
                ? Lists.listOf("\u8fde\u63a5\u70b9\u5e73\u5747\u89c2\u6d4b\u6570\u504f\u4f4e\uff0c\u5efa\u8bae\u589e\u52a0\u76f8\u90bb\u89c6\u89d2\u91cd\u53e0")
                : Lists.listOf("\u7a7a\u4e09\u8d28\u91cf\u57fa\u7840\u6307\u6807\u53ef\u7528\uff0c\u53ef\u4ee5\u7ee7\u7eed\u8bad\u7ec3\u6216\u540c\u6b65\u67e5\u770b");
      }
      int supportedObservationCount = reprojectionReport.observationCount;
      NumericStats reprojectionStats = reprojectionReport.errorStats;
      Double reprojectionRms = reprojectionReport.rmsPx;
      return new SfmQualityReport(inputFrameCount, registeredCount, registrationRatio, unregisteredIndexes, sparsePointCount,
              trackLengthSummary, pointErrorSummary, reprojectionRms, supportedObservationCount, reprojectionStats,
              reprojectionJson, camerasJson, visualization, pairSelection, stageTimings, quality, recommendations);
    } catch (Throwable thrown) {
      // rethrow never returns; writing throw here lets the compiler treat the catch as ending the
      // method while the original throwable propagates unchanged.
      throw rethrow(thrown);
    }
  }

  /**
   * Copies one key from one object to another only when it exists in the source and is not JSON
   * null; an existing value under that key in the target is overwritten.
   */
  public static void copyIfPresent(JSONObject from, JSONObject to, String key) throws JSONException {
    if (from.has(key) && !from.isNull(key)) {
      to.put(key, from.get(key));
    }
  }

  /**
   * Expects values already sorted ascending. Empty gives NaN, one value gives that value, and the
   * median of an even count averages the two middle values, for example 2, 4, 6, 8 gives 5.
   * Otherwise it uses nearest rank ceil(p/100 * n) - 1 clamped to the list; for ten values and p =
   * 90 that is index 8.
   */
  public static double percentile(List sortedValues, double p) {
    if (sortedValues.isEmpty()) {
      return (0.0D / 0.0);
    } else if (sortedValues.size() == 1) {
      return ((Number) CollectionUtils.first(sortedValues)).doubleValue();
    } else if (p == 50.0D && sortedValues.size() % 2 == 0) {
      int mid = sortedValues.size() / 2;
      double lower = ((Number) sortedValues.get(mid - 1)).doubleValue();
      return (((Number) sortedValues.get(mid)).doubleValue() + lower) / 2.0D;
    } else {
      int index = MathUtils.coerceIn((int) Math.ceil(p / 100.0D * sortedValues.size()) - 1, 0, ArrayUtils.lastIndex(sortedValues));
      return ((Number) sortedValues.get(index)).doubleValue();
    }
  }

  /**
   * Returns an empty object when the path is not a regular file or when reading or parsing throws,
   * so callers never see an exception or null from here.
   */
  public static JSONObject readJsonOrEmpty(File file) {
    if (!file.isFile()) {
      return new JSONObject();
    }
    Object parsed;
    try {
      parsed = new JSONObject(FileUtils.readText(file));
    } catch (Throwable e) {
      parsed = ResultUtil.failure(e);
    }
    JSONObject empty = new JSONObject();
    return (JSONObject) (parsed instanceof Failure ? empty : parsed);
  }

  /**
   * Sorts a copy of the values and returns min, max, mean, median and 90th percentile through the
   * local percentile method, or null for an empty list. Used for track lengths and point errors.
   */
  public static NumericStats summarizeErrors(ArrayList values) {
    if (values.isEmpty()) {
      return null;
    } else {
      List sorted = CollectionUtils.sorted(values);
      double minError = ((Number) CollectionUtils.first(sorted)).doubleValue();
      double maxError = ((Number) CollectionUtils.last(sorted)).doubleValue();
      Iterator iterator = sorted.iterator();
      double sum = 0.0D;
      while (iterator.hasNext()) {
        sum += ((Number) iterator.next()).doubleValue();
      }
      double meanError = sum / sorted.size();
      double medianError = percentile(sorted, 50.0D);
      double p90Error = percentile(sorted, 90.0D);
      return new NumericStats(minError, maxError, meanError, medianError, p90Error);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at run time, so the original throwable is thrown as is,
    // checked or not.
    throw (T) thrown;
  }
}
