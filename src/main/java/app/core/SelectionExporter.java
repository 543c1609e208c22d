/*
 * Crops a reconstruction dataset to a saved region. It reads the region from the pose crop JSON
 * and copies the cameras file. It then runs each points3D line through a ReconstructionFunction
 * that fills a line list, a counter and a set of selected ids, and writes those lines as the
 * cropped points file. Finally it keeps only the image entries whose id is in that set and writes
 * them as the cropped images file. Null is returned when the region file or any of the three
 * source files is missing.
 */
package app.core;

import reconstruction.JobPaths;
import reconstruction2.ReconstructionFunction;
import reconstruction2.SceneCropRegion;
import reconstruction2.SceneDatasetCropResult;
import W3.CollectionUtils;
import h4.FileUtils;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import s4.Charsets;
import s4.DoubleParser;
import s4.Regex;
import s4.StringChecks;
import s4.StringUtils;

public abstract class SelectionExporter {
    public static SceneDatasetCropResult processSelection(JobPaths jobPaths) throws JSONException {
        SceneCropRegion sceneCropRegion;
        File poseCropRegionJson = jobPaths.poseCropRegionJson;
        if (!poseCropRegionJson.isFile()) {
            sceneCropRegion = null;
        } else {
            JSONObject jSONObject = new JSONObject(FileUtils.readText(poseCropRegionJson));
            // getDouble throws JSONException for a missing or non-numeric bound; only
            // selectedPointCount may be absent, and it defaults to 0.
            sceneCropRegion = new SceneCropRegion(jSONObject.getDouble("minX"), jSONObject.getDouble("minY"), jSONObject.getDouble("minZ"), jSONObject.getDouble("maxX"), jSONObject.getDouble("maxY"), jSONObject.getDouble("maxZ"), jSONObject.optInt("selectedPointCount", 0));
        }
        if (sceneCropRegion == null) {
            return null;
        }
        File camerasTxt = jobPaths.camerasTxt;
        if (!camerasTxt.isFile() || !jobPaths.imagesTxt.isFile() || !jobPaths.points3DTxt.isFile()) {
            return null;
        }
        File croppedSceneDatasetDir = jobPaths.croppedSceneDatasetDir;
        // The output directory is deleted and recreated so files from an earlier crop do not
        // remain beside the new output.
        FileUtils.deleteRecursively(croppedSceneDatasetDir);
        croppedSceneDatasetDir.mkdirs();
        FileUtils.copy(camerasTxt, jobPaths.croppedCamerasTxt, true);
        ArrayList visibleLines = new ArrayList();
        Set selectedIds = new LinkedHashSet();
        kotlin.jvm.internal.Ref.IntRef counter = new kotlin.jvm.internal.Ref.IntRef();
        ReconstructionFunction reconstructionFunction = new ReconstructionFunction(visibleLines, sceneCropRegion, counter, selectedIds, 1);
        Charset charset = Charsets.UTF_8;
        FileUtils.forEachLine(jobPaths.points3DTxt, charset, reconstructionFunction);
        File croppedPoints3DTxt = jobPaths.croppedPoints3DTxt;
        // Parent directories are created again because the cropped paths are not assumed to lie
        // inside the recreated directory.
        File parentFile = croppedPoints3DTxt.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        FileUtils.writeText(croppedPoints3DTxt, CollectionUtils.joinToString(visibleLines, "\n", null, "\n", 0, null, 58));
        int count = counter.element;
        ArrayList imagesLines = FileUtils.readLines(jobPaths.imagesTxt);
        ArrayList keptLines = new ArrayList();
        int index = 0;
        int keptCount = 0;
        // An entry spans a header and the line after it, so a header advances the index by 2 and
        // any other line by 1.
        while (index < imagesLines.size()) {
            String line = (String) imagesLines.get(index);
            String string = StringUtils.trim(line).toString();
            List<String> parts = new Regex("\\s+").split(string, 0);
            // An image entry starts with a numeric id, seven numeric pose values, a numeric camera id and a name.
            Long imageId = null;
            if (parts.size() >= 10 && StringChecks.toLongOrNull(parts.get(0)) != null && StringChecks.toLongOrNull(parts.get(8)) != null && DoubleParser.toDoubleOrNull(parts.get(9)) == null) {
                List<String> listValidateValues = parts.subList(1, 8);
                boolean valid = true;
                if (listValidateValues == null || !listValidateValues.isEmpty()) {
                    Iterator iterator = listValidateValues.iterator();
                    while (iterator.hasNext()) {
                        if (DoubleParser.toDoubleOrNull((String) iterator.next()) == null) {
                            valid = false;
                            break;
                        }
                    }
                }
                if (valid) {
                    // Parsing cannot fail here because token 0 already passed toLongOrNull.
                    imageId = Long.parseLong(parts.get(0));
                }
            }
            if (imageId == null) {
                // A non-header line is kept only when it is blank or starts with #; any other such
                // line is dropped.
                if (string.length() == 0 || StringChecks.startsWith(string, "#")) {
                    keptLines.add(line);
                }
                index++;
            } else {
                // A header on the last line pairs with an empty string, so a final selected header
                // is written followed by an empty line.
                String nextLine = (String) CollectionUtils.getOrNull(index + 1, imagesLines);
                if (nextLine == null) {
                    nextLine = "";
                }
                // For example, a header with id 5 and the line after it are both kept only if 5 is
                // in selectedIds; either way both lines are consumed.
                if (selectedIds.contains(imageId)) {
                    keptLines.add(line);
                    keptLines.add(nextLine);
                    keptCount++;
                }
                index += 2;
            }
        }
        File croppedImagesTxt = jobPaths.croppedImagesTxt;
        File parentFile2 = croppedImagesTxt.getParentFile();
        if (parentFile2 != null) {
            parentFile2.mkdirs();
        }
        FileUtils.writeText(croppedImagesTxt, CollectionUtils.joinToString(keptLines, "\n", null, "\n", 0, null, 58));
        // count is the value the function left in the counter, and keptCount is the number of
        // image entries kept.
        return new SceneDatasetCropResult(croppedSceneDatasetDir, count, keptCount, sceneCropRegion);
    }
}
