/*
 * Builds a cropped copy of a COLMAP text dataset from a world-space box. It parses cameras.txt
 * into cameras keyed by id, and images.txt into two-line pose and observation records. For each
 * record, the box corners are moved into camera space by the pose, projected through the pinhole
 * intrinsics and bounded by a pixel rectangle. Each kept image gets its own new camera with a
 * shifted principal point, and its IMAGE line is rewritten to point at that camera. The cropped
 * bitmap is saved under the same relative name. Text outputs are written only after the image loop
 * finishes, and points3D.txt is copied.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import V2.V7;
import reconstruction2.ColmapCamera;
import reconstruction2.ColmapImageEntry;
import reconstruction2.ColmapImagePose;
import reconstruction2.PlyCleaner;
import reconstruction2.SceneCropRegion;
import reconstruction2.SceneDatasetImageCropResult;
import reconstruction2.SceneImageCropRect;
import reconstruction2.Vec2;
import reconstruction2.Vec3;

public abstract class ColmapConverter {

    /**
     * Converts a COLMAP scene dataset into a cropped dataset based on a 3D axis-aligned box.
     *
     * **What this does:**
     * - Reads `cameras.txt`, `images.txt`, and `points3D.txt` from `sourceDir`.
     * - Projects the 8 corners of the 3D crop box `region` into every image and crops the
     *   image to the bounding rectangle of the corners lying in front of the camera.
     * - Writes a new COLMAP scene dataset into `targetSceneDatasetDir` with:
     *   - new `cameras.txt` (one camera per kept image; cropped size and shifted principal point)
     *   - new `images.txt` (IMAGE lines only for kept images, pointing to their new camera)
     *   - cropped PNG (for `.png` files) or JPEG copies of the corresponding images
     *   - `points3D.txt` copied unchanged
     *
     * @param sourceDir Folder containing `cameras.txt`, `images.txt`, and `points3D.txt`.
     * @param targetSceneDatasetDir Target folder; it is deleted and created again.
     * @param region 3D axis-aligned crop region in world space.
     */
    public static SceneDatasetImageCropResult convertColmapScene(File sourceDir, File targetSceneDatasetDir, SceneCropRegion region, PlyCleaner plyCleaner_nullable) throws FileNotFoundException {

        // All three inputs are checked before anything is parsed or the target folder is touched,
        // so a missing file throws IllegalArgumentException and leaves the target as it was.
        File sourceCamerasTxtFile = new File(sourceDir, "cameras.txt");
        File sourceImagesTxtFile = new File(sourceDir, "images.txt");
        File sourcePoints3dTxtFile = new File(sourceDir, "points3D.txt");
        if (!sourceCamerasTxtFile.isFile()) {
            throw new IllegalArgumentException(A.e_2.z("Missing ", sourceCamerasTxtFile.getAbsolutePath()).toString());
        }
        if (!sourceImagesTxtFile.isFile()) {
            throw new IllegalArgumentException(A.e_2.z("Missing ", sourceImagesTxtFile.getAbsolutePath()).toString());
        }
        if (!sourcePoints3dTxtFile.isFile()) {
            throw new IllegalArgumentException(A.e_2.z("Missing ", sourcePoints3dTxtFile.getAbsolutePath()).toString());
        }

        List<String> cameraTxtLines = h4.k_2.j(sourceCamerasTxtFile);
        List<ColmapCamera> parsedCameras = new ArrayList<>();
        // Malformed camera lines are dropped silently rather than failing. A line needs five or
        // more whitespace-separated tokens, a numeric id, width and height, and a model of
        // SIMPLE_PINHOLE or PINHOLE.
        for (String line : cameraTxtLines) {
            String cleaned = s4.h_2.D(line).toString();
            if (cleaned.length() == 0 || s4.o_2.h(cleaned, "#")) {
                continue;
            }
            List<String> parts = new s4.e_2("\\s+").c(cleaned, 0);
            if (parts.size() < 5) {
                continue;
            }
            Long id = s4.o_2.j(parts.get(0));
            if (id == null) {
                continue;
            }
            String model = parts.get(1);
            Integer width = s4.o_2.i(parts.get(2));
            if (width == null) {
                continue;
            }
            Integer height = s4.o_2.i(parts.get(3));
            if (height == null) {
                continue;
            }
            List<Double> params = new ArrayList<>();
            for (String token : (Iterable<String>) W3.m_2.q(4, parts)) {
                // Tokens that do not parse as Double are skipped, so a bad token shifts the later
                // values down one slot instead of rejecting the line.
                Double d = s4.n_2.c(token);
                if (d != null) {
                    params.add(d);
                }
            }
            int neededParams;
            // SIMPLE_PINHOLE carries f, cx, cy and PINHOLE carries fx, fy, cx, cy; the projection
            // and the parameter rewrite below index params by these layouts.
            if (model.equals("SIMPLE_PINHOLE")) {
                neededParams = 3;
            } else {
                if (!model.equals("PINHOLE")) {
                    continue;
                }
                neededParams = 4;
            }
            // A line with fewer parsed parameters than its model needs is skipped.
            if (params.size() < neededParams) {
                continue;
            }
            List<Double> cleanedParams = W3.m_2.J(neededParams, params);
            parsedCameras.add(new ColmapCamera((long) id, model, width, height, cleanedParams));
        }

        int expectedSize = W3.y_2.a(W3.o_2.k(parsedCameras, 10));
        Map<Long, ColmapCamera> cameraById = new LinkedHashMap<>(expectedSize < 16 ? 16 : expectedSize);
        // A repeated camera id overwrites the earlier camera but keeps its first position in the
        // LinkedHashMap.
        for (ColmapCamera camera : parsedCameras) {
            cameraById.put(camera.cameraId, camera);
        }

        List<String> imageTxtLines = h4.k_2.j(sourceImagesTxtFile);
        List<ColmapImageEntry> imageEntries = new ArrayList<>();
        int lineIndex = 0;
        // images.txt holds two lines per image: a pose line and the observation line after it. A
        // null from W3.m_2.u at the end of the list becomes an empty string.
        while (lineIndex < imageTxtLines.size()) {
            String poseLine = imageTxtLines.get(lineIndex);
            lineIndex++;
            String observationLineValue = (String) W3.m_2.u(lineIndex, imageTxtLines);
            if (observationLineValue == null) {
                observationLineValue = "";
            }

            ColmapImageEntry entry;

            String cleanedLine = s4.h_2.D(poseLine).toString();
            if (cleanedLine.length() == 0 || s4.o_2.h(cleanedLine, "#")) {
                entry = null;
            } else {
                // The line needs ten fields: image id, qw, qx, qy, qz, tx, ty, tz, camera id, and
                // image name at index 9. Any field that fails to parse makes entry null.
                List<String> parts = new s4.e_2("\\s+").c(cleanedLine, 10);
                if (parts.size() < 10) {
                    entry = null;
                } else {
                    Long imageId = s4.o_2.j(parts.get(0));
                    if (imageId == null) {
                        entry = null;
                    } else {
                        Double qw = s4.n_2.c(parts.get(1));
                        if (qw == null) {
                            entry = null;
                        } else {
                            Double qx = s4.n_2.c(parts.get(2));
                            if (qx == null) {
                                entry = null;
                            } else {
                                Double qy = s4.n_2.c(parts.get(3));
                                if (qy == null) {
                                    entry = null;
                                } else {
                                    Double qz = s4.n_2.c(parts.get(4));
                                    if (qz == null) {
                                        entry = null;
                                    } else {
                                        Double tx = s4.n_2.c(parts.get(5));
                                        if (tx == null) {
                                            entry = null;
                                        } else {
                                            Double ty = s4.n_2.c(parts.get(6));
                                            if (ty == null) {
                                                entry = null;
                                            } else {
                                                Double tz = s4.n_2.c(parts.get(7));
                                                if (tz == null) {
                                                    entry = null;
                                                } else {
                                                    Long cameraId = s4.o_2.j(parts.get(8));
                                                    if (cameraId == null) {
                                                        entry = null;
                                                    } else {
                                                        entry = new ColmapImageEntry(
                                                                (long) imageId,
                                                                new ColmapImagePose(qw, qx, qy, qz, tx, ty, tz),
                                                                (long) cameraId,
                                                                parts.get(9),
                                                                observationLineValue,
                                                                parts
                                                        );
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A parsed pose line is followed by its observation line
            if (entry != null) {
                imageEntries.add(entry);
                // When entry is null only one line was consumed, so the observation line after a
                // bad pose line is tried next as a pose line.
                lineIndex++;
            }
        }

        long nextCameraId = 0L;
        // New camera ids start one above the key W3.m_2.B picks from the camera ids, or at 1 when
        // it returns null. For example, a pick of 3 gives the first kept image camera id 4 and the
        // next one 5.
        Long maxKey = (Long) W3.m_2.B(cameraById.keySet());
        if (maxKey != null) {
            nextCameraId = maxKey;
        }
        long nextImageId = nextCameraId + 1L;

        List<String> outputCameraLines = new ArrayList<>();
        List<String> outputImageLines = new ArrayList<>();
        // Clearing happens only after both text files are fully parsed.
        h4.k_2.e(targetSceneDatasetDir);
        targetSceneDatasetDir.mkdirs();

        int convertedImageCount = 0;

        for (ColmapImageEntry entry : imageEntries) {
            ColmapCamera cameraForEntry = cameraById.get(entry.cameraId);
            // Images whose camera id has no parsed camera, because that camera line was malformed
            // or used another model, are dropped.
            if (cameraForEntry == null) {
                continue;
            }

            // These are all eight min/max combinations on the three axes, i.e. every corner of the
            // box.
            List<Vec3> cornerPoints = new ArrayList<>();
            cornerPoints.add(new Vec3(region.minX, region.minY, region.minZ));
            cornerPoints.add(new Vec3(region.minX, region.minY, region.maxZ));
            cornerPoints.add(new Vec3(region.minX, region.maxY, region.minZ));
            cornerPoints.add(new Vec3(region.minX, region.maxY, region.maxZ));
            cornerPoints.add(new Vec3(region.maxX, region.minY, region.minZ));
            cornerPoints.add(new Vec3(region.maxX, region.minY, region.maxZ));
            cornerPoints.add(new Vec3(region.maxX, region.maxY, region.minZ));
            cornerPoints.add(new Vec3(region.maxX, region.maxY, region.maxZ));

            List<Vec2> projectedPoints = new ArrayList<>();
            for (Vec3 point : cornerPoints) {
                // Rotate (quaternion qw, qx, qy, qz) and translate the corner into camera space
                ColmapImagePose pose = entry.pose;
                double qy = pose.qy;
                double twoQy = qy * 2.0;
                double twoQyQy = twoQy * qy;
                double qz = pose.qz;
                double twoQz = qz * 2.0;
                double twoQzQz = twoQz * qz;
                // These terms form the rotation matrix of quaternion (qw, qx, qy, qz), and the
                // camera point is R * point + t. No normalisation is applied, so a unit quaternion
                // is expected. Example: the identity (1, 0, 0, 0) gives r00 = 1 and zero
                // off-diagonal terms, so the camera point is the world point plus (tx, ty, tz).
                double r00 = 1.0 - twoQyQy - twoQzQz;
                double qx = pose.qx;
                double twoQx = 2.0 * qx;
                double twoQxQy = qy * twoQx;
                double qw = pose.qw;
                double twoQzQw = twoQz * qw;
                double twoQxQz = twoQx * qz;
                double twoQyQw = twoQy * qw;
                double oneMinusTwoQxQx = 1.0 - qx * twoQx;
                double twoQyQz = twoQy * qz;
                double twoQxQw = twoQx * qw;
                double pointX = point.x;
                double pointY = point.y;
                double pointZ = point.z;
                double cameraX = (twoQyQw + twoQxQz) * pointZ + ((twoQxQy - twoQzQw) * pointY + r00 * pointX) + pose.tx;
                double cameraY = (twoQyQz - twoQxQw) * pointZ + ((oneMinusTwoQxQx - twoQzQz) * pointY + (twoQzQw + twoQxQy) * pointX) + pose.ty;
                double cameraZ = (oneMinusTwoQxQx - twoQyQy) * pointZ + ((twoQxQw + twoQyQz) * pointY + (twoQxQz - twoQyQw) * pointX) + pose.tz;

                Vec2 projected;
                // Corners at or below depth 1e-6 are left out of the rectangle instead of failing,
                // which also avoids dividing by a zero or negative depth.
                if (cameraZ <= 1e-06) {
                    // Behind or too close to the camera
                    projected = null;
                } else {
                    // This is pinhole projection, u = fx * X / Z + cx and v = fy * Y / Z + cy,
                    // with SIMPLE_PINHOLE using its single f for both axes. Example: PINHOLE
                    // params 500, 500, 320, 240 and camera point (0.2, -0.1, 2) give u = 500 * 0.1
                    // + 320 = 370 and v = 500 * -0.05 + 240 = 215.
                    double projectedX = cameraForEntry.params.get(0) * cameraX / cameraZ
                            + cameraForEntry.params.get(cameraForEntry.model.equals("SIMPLE_PINHOLE") ? 1 : 2);
                    double projectedY = cameraForEntry.params.get(cameraForEntry.model.equals("SIMPLE_PINHOLE") ? 0 : 1) * cameraY / cameraZ
                            + cameraForEntry.params.get(cameraForEntry.model.equals("SIMPLE_PINHOLE") ? 2 : 3);
                    projected = new Vec2(projectedX, projectedY);
                }
                if (projected != null) {
                    projectedPoints.add(projected);
                }
            }

            SceneImageCropRect cropRect;
            // When every corner lies behind the camera, the image is skipped. Otherwise the
            // rectangle covers only the corners in front.
            if (projectedPoints.isEmpty()) {
                cropRect = null;
            } else {
                Iterator<Vec2> minXIterator = projectedPoints.iterator();
                if (!minXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minXFloat = minXIterator.next().x;
                while (minXIterator.hasNext()) {
                    minXFloat = Math.min(minXFloat, minXIterator.next().x);
                }
                // Minimum edges are floored and passed to W2.K_2.f with bounds 0 and size - 1.
                // Maximum edges are ceiled and given bounds min + 1 and size. Example: x values
                // 12.3 and 80.6 in a 100-pixel-wide image give left 12, right 81, width 69.
                int minXInt = (int) Math.floor(minXFloat);
                minXInt = W2.K_2.f(minXInt, 0, cameraForEntry.width - 1);

                Iterator<Vec2> minYIterator = projectedPoints.iterator();
                if (!minYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double minYFloat = minYIterator.next().y;
                while (minYIterator.hasNext()) {
                    minYFloat = Math.min(minYFloat, minYIterator.next().y);
                }
                int minYInt = (int) Math.floor(minYFloat);
                minYInt = W2.K_2.f(minYInt, 0, cameraForEntry.height - 1);

                Iterator<Vec2> maxXIterator = projectedPoints.iterator();
                if (!maxXIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxXFloat = maxXIterator.next().x;
                while (maxXIterator.hasNext()) {
                    maxXFloat = Math.max(maxXFloat, maxXIterator.next().x);
                }
                int maxXInt = (int) Math.ceil(maxXFloat);
                maxXInt = W2.K_2.f(maxXInt, minXInt + 1, cameraForEntry.width);

                Iterator<Vec2> maxYIterator = projectedPoints.iterator();
                if (!maxYIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                double maxYFloat = maxYIterator.next().y;
                while (maxYIterator.hasNext()) {
                    maxYFloat = Math.max(maxYFloat, maxYIterator.next().y);
                }
                int maxYInt = (int) Math.ceil(maxYFloat);
                maxYInt = W2.K_2.f(maxYInt, minYInt + 1, cameraForEntry.height);

                int widthPixels = maxXInt - minXInt;
                int heightPixels = maxYInt - minYInt;

                cropRect = new SceneImageCropRect(minXInt, minYInt, widthPixels, heightPixels);
            }

            if (cropRect == null) {
                continue;
            }

            File sourceImageFile = new File(sourceDir, entry.imageName);
            // The image name is resolved against both folders, and the entry is skipped if either
            // canonical path leaves its folder, for example through .. segments. A missing source
            // file is skipped as well.
            if (!isInsideDir(sourceDir, sourceImageFile)
                    || !isInsideDir(targetSceneDatasetDir, new File(targetSceneDatasetDir, entry.imageName))) {
                continue;
            }
            if (!sourceImageFile.isFile()) {
                continue;
            }

            // Ids are taken only after every skip check, so kept images receive consecutive ids.
            long newImageId = nextImageId;
            nextImageId += 1L;

            List<Double> newParams = new ArrayList<>();
            String cameraLine;

            // Focal lengths stay unchanged and only the principal point moves by the crop's left
            // and top offset; for example, cx 320 with left 100 becomes 220. The line carries the
            // new id and the cropped width and height.
            if (cameraForEntry.model.equals("SIMPLE_PINHOLE")) {
                newParams.add(cameraForEntry.params.get(0));
                newParams.add(cameraForEntry.params.get(1) - cropRect.left);
                newParams.add(cameraForEntry.params.get(2) - cropRect.top);
                cameraLine = newImageId + " " + cameraForEntry.model + " " + cropRect.width + " " + cropRect.height + " " + W3.m_2.y(newParams, " ", null, null, 0, new A3.d_2(9), 30);
            } else if (cameraForEntry.model.equals("PINHOLE")) {
                newParams.add(cameraForEntry.params.get(0));
                newParams.add(cameraForEntry.params.get(1));
                newParams.add(cameraForEntry.params.get(2) - cropRect.left);
                newParams.add(cameraForEntry.params.get(3) - cropRect.top);
                cameraLine = newImageId + " " + cameraForEntry.model + " " + cropRect.width + " " + cropRect.height + " " + W3.m_2.y(newParams, " ", null, null, 0, new A3.d_2(10), 30);
            } else {
                throw new IllegalStateException("Unsupported camera model " + cameraForEntry.model);
            }
            outputCameraLines.add(cameraLine);

            List<String> imageLineFields = W3.m_2.P(entry.fields);
            // Index 8 is the camera id field, so the image keeps its original image id and name
            // while pointing at its new camera, whose id is newImageId.
            imageLineFields.set(8, String.valueOf(newImageId));
            String imageLine = W3.m_2.y(imageLineFields, " ", null, null, 0, null, 62);
            outputImageLines.add(imageLine);
            outputImageLines.add(entry.observationLine);

            File targetImageFile = new File(targetSceneDatasetDir, entry.imageName);
            // An undecodable file throws IllegalStateException and aborts the whole conversion.
            // Images already written stay in the target, and cameras.txt and images.txt are never
            // written.
            Bitmap sourceBitmap = BitmapFactory.decodeFile(sourceImageFile.getAbsolutePath());
            if (sourceBitmap == null) {
                throw new IllegalStateException("Unable to decode image " + sourceImageFile.getAbsolutePath());
            }
            Bitmap croppedBitmap = Bitmap.createBitmap(
                    sourceBitmap,
                    cropRect.left,
                    cropRect.top,
                    cropRect.width,
                    cropRect.height
            );

            File parentDir = targetImageFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }

            FileOutputStream outputStream = new FileOutputStream(targetImageFile);
            try {
                // A png extension in any letter case is written as PNG; every other extension is
                // written as JPEG at quality 95, and the original file name is kept either way.
                String extensionLower = h4.k_2.g(targetImageFile).toLowerCase(Locale.ROOT);
                String extensionName = extensionLower.equals("png")
                        ? Bitmap.CompressFormat.PNG.name()
                        : Bitmap.CompressFormat.JPEG.name();
                Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(extensionName);
                croppedBitmap.compress(format, 95, outputStream);
            } catch (Throwable failure) {
                // The stream goes to V7.a together with the failure before the rethrow, and with
                // null after a successful compress.
                V7.a(outputStream, failure);
                throw failure;
            }
            V7.a(outputStream, null);

            // Bitmap.createBitmap may return the source bitmap itself when the crop covers all of
            // it, so the crop is recycled only when it is a separate object.
            if (croppedBitmap != sourceBitmap) {
                croppedBitmap.recycle();
            }
            sourceBitmap.recycle();

            convertedImageCount += 1;
        }

        File outputCamerasTxtFile = new File(targetSceneDatasetDir, "cameras.txt");
        // These files are reached only if every kept image was written. The copied points3D.txt
        // still refers to the original image ids, which the rewritten IMAGE lines keep.
        h4.k_2.m(outputCamerasTxtFile, W3.m_2.y(outputCameraLines, "\n", null, "\n", 0, null, 58));
        File outputImagesTxtFile = new File(targetSceneDatasetDir, "images.txt");
        h4.k_2.m(outputImagesTxtFile, W3.m_2.y(outputImageLines, "\n", null, "\n", 0, null, 58));
        File outputPoints3dTxtFile = new File(targetSceneDatasetDir, "points3D.txt");
        h4.k_2.d(sourcePoints3dTxtFile, outputPoints3dTxtFile, true);

        // Each written image adds one camera line, so both counts are equal on return.
        return new SceneDatasetImageCropResult(
                targetSceneDatasetDir,
                convertedImageCount,
                outputCameraLines.size()
        );
    }

    /**
     * Compares canonical paths, which resolve .. and symbolic links, against the base path plus a
     * trailing separator, so a sibling like /data/scene2 does not count as inside /data/scene. The
     * base folder itself and any IOException both count as outside.
     */
    private static boolean isInsideDir(File baseDir, File file) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
