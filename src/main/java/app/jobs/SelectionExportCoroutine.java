/*
 * Turns a rectangle chosen on screen into a 3D box over the selected points and writes it as JSON.
 * The body l reads canvas size, zoom, pan, yaw and pitch from state holders and rotates every
 * point and camera. It fits a PosePreviewFrame to them with ProjectionFitter, projects each point
 * to screen space and keeps those inside the selection rectangle. The min and max of the kept
 * points become a SceneCropRegion, whose count goes into the point-count state. An empty result
 * deletes the output file instead. j runs l once on a fresh copy made by f.
 */
package app.jobs;

import V2.q6;
import app.viewer.CropRect;
import reconstruction2.SceneCropRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public final class SelectionExportCoroutine extends c4.j_2 implements j4.e_2 {

    public final File $outputFile;
    public final boolean $selectionEnabled;
    public final q0.U_2 $selectionState;
    public final q0.U_2 $canvasSizeState;
    public final q0.U_2 $zoomState;
    public final q0.U_2 $offsetState;
    public final q0.U_2 $yawState;
    public final q0.U_2 $pitchState;
    public final q0.U_2 $pointCountState;
    public final PoseSet $poseData;

    public SelectionExportCoroutine(final File $outputFile, final boolean $selectionEnabled, final PoseSet $poseData, final q0.U_2 $selectionState, final q0.U_2 $canvasSizeState, final q0.U_2 $zoomState, final q0.U_2 $offsetState, final q0.U_2 $yawState, final q0.U_2 $pitchState, final q0.U_2 $pointCountState, final a4.d_2 continuation) {
        super(2, continuation);
        this.$outputFile = $outputFile;
        this.$selectionEnabled = $selectionEnabled;
        this.$poseData = $poseData;
        this.$selectionState = $selectionState;
        this.$canvasSizeState = $canvasSizeState;
        this.$zoomState = $zoomState;
        this.$offsetState = $offsetState;
        this.$yawState = $yawState;
        this.$pitchState = $pitchState;
        this.$pointCountState = $pointCountState;
    }

    @Override
    public final a4.d_2 f(final a4.d_2 completion, final Object value) {
        return new SelectionExportCoroutine(this.$outputFile, this.$selectionEnabled, this.$poseData, this.$selectionState, this.$canvasSizeState, this.$zoomState, this.$offsetState, this.$yawState, this.$pitchState, this.$pointCountState, completion);
    }

    @Override
    public final Object j(final Object scope, final Object continuation) {
        // Runs the body of a new instance, created for the given continuation, with the unit value.
        return ((SelectionExportCoroutine)this.f((a4.d_2)continuation, scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        q6.b(value);
        final CropRect defaultCropRect = CropPreview.DefaultCropRect;
        value = this.$selectionState.getValue();
        final I0.d_2 selectionBounds = (I0.d_2)value;
        // V3.o_2.a is what every exit path returns.
        value = V3.o_2.a;
        // Without an active selection, bounds or output file, l returns before touching the count
        // state or the file, so both keep their previous contents.
        if (!this.$selectionEnabled || selectionBounds == null || this.$outputFile == null) {
            return value;
        }
        // The canvas size is one long whose upper 32 bits are read as width and lower 32 bits as
        // height. A zero or negative side also exits early with nothing changed.
        if ((int)(((w1.j_2)this.$canvasSizeState.getValue()).a >> 32) <= 0 || (int)(((w1.j_2)this.$canvasSizeState.getValue()).a & 0xFFFFFFFFL) <= 0) {
            return value;
        }
        final float width = (int)(((w1.j_2)this.$canvasSizeState.getValue()).a >> 32);
        final float height = (int)(((w1.j_2)this.$canvasSizeState.getValue()).a & 0xFFFFFFFFL);
        final float zoom = ((Number)this.$zoomState.getValue()).floatValue();
        final long panOffset = ((I0.c_2)this.$offsetState.getValue()).a;
        final float yawDegrees = ((Number)this.$yawState.getValue()).floatValue();
        final float pitchDegrees = ((Number)this.$pitchState.getValue()).floatValue();
        final PoseSet $poseData = this.$poseData;
        final Iterable points = $poseData.points;
        final ArrayList rotatedPoints = new ArrayList(W3.o_2.k(points, 10));
        final Iterator pointIterator = points.iterator();
        while (pointIterator.hasNext()) {
            final PosePreviewPoint posePreviewPoint = (PosePreviewPoint)pointIterator.next();
            final double x = posePreviewPoint.x;
            final double y = posePreviewPoint.y;
            // Rotates by yaw about the y axis, x' = x·cos + z·sin and z' = -x·sin + z·cos, then by
            // pitch, y'' = y·cos - z'·sin and z'' = y·sin + z'·cos. At yaw 90 and pitch 0 the
            // point (1,0,0) becomes (0,0,-1).
            final double yaw = Math.toRadians(yawDegrees);
            final double pitch = Math.toRadians(pitchDegrees);
            final double cosYaw = Math.cos(yaw);
            final double xForZ = posePreviewPoint.x;
            final double sinYaw = Math.sin(yaw);
            final double z = posePreviewPoint.z;
            final double yawedZ = -xForZ * Math.sin(yaw) + z * Math.cos(yaw);
            rotatedPoints.add(new PosePreviewSample(cosYaw * x + sinYaw * z, Math.cos(pitch) * y - Math.sin(pitch) * yawedZ, Math.sin(pitch) * y + Math.cos(pitch) * yawedZ));
        }
        // Cameras get the same rotation; ProjectionFitter only uses them when the point list is
        // empty.
        final Iterable cameras = $poseData.cameras;
        final ArrayList rotatedCameras = new ArrayList(W3.o_2.k(cameras, 10));
        for (final PosePreviewCamera posePreviewCamera : (Iterable<PosePreviewCamera>)cameras) {
            final double x = posePreviewCamera.x;
            final double y = posePreviewCamera.y;
            final double yaw = Math.toRadians(yawDegrees);
            final double pitch = Math.toRadians(pitchDegrees);
            final double cosYaw = Math.cos(yaw);
            final double xForZ = posePreviewCamera.x;
            final double sinYaw = Math.sin(yaw);
            final double z = posePreviewCamera.z;
            final double yawedZ = -xForZ * Math.sin(yaw) + z * Math.cos(yaw);
            rotatedCameras.add(new PosePreviewSample(cosYaw * x + sinYaw * z, Math.cos(pitch) * y - Math.sin(pitch) * yawedZ, Math.sin(pitch) * y + Math.cos(pitch) * yawedZ));
        }
        // The frame is fitted to rotated positions, so its two axes and ranges follow the current
        // view angles rather than the raw coordinates.
        final PosePreviewFrame projection = ProjectionFitter.buildProjection(rotatedPoints, rotatedCameras, width, height);
        // Points are rotated a second time here with the same formula, so the projected positions
        // match the frame just fitted. screenPairs keeps each original point next to its screen
        // position.
        final Iterable allPoints = $poseData.points;
        final ArrayList screenPairs = new ArrayList(W3.o_2.k(allPoints, 10));
        final ArrayList selectedPairs = new ArrayList();
        final Iterator projectIterator = allPoints.iterator();
        while (projectIterator.hasNext()) {
            final PosePreviewPoint point = (PosePreviewPoint)projectIterator.next();
            final double x = point.x;
            final double y = point.y;
            final double yaw = Math.toRadians(yawDegrees);
            final double pitch = Math.toRadians(pitchDegrees);
            final double cosYaw = Math.cos(yaw);
            final double xForZ = point.x;
            final double sinYaw = Math.sin(yaw);
            final double z = point.z;
            final double yawedZ = -xForZ * Math.sin(yaw) + z * Math.cos(yaw);
            final PoseProjectedPoint project = projection.project(new PosePreviewSample(cosYaw * x + sinYaw * z, Math.cos(pitch) * y - Math.sin(pitch) * yawedZ, Math.sin(pitch) * y + Math.cos(pitch) * yawedZ));
            // Scale the point around the canvas centre, then apply the pan offset.
            final long fromCenter = V2.H0_2.a(project.x - width / 2.0f, project.y - height / 2.0f);
            // Example: a 1000 by 800 canvas has centre (500, 400). A projected point at (600, 400)
            // with zoom 2 lands at (700, 400), and a pan of (10, -5) moves it to (710, 395).
            final long screenPos = I0.c_2.i(I0.c_2.i(V2.H0_2.a(width / 2.0f, height / 2.0f), I0.c_2.j(zoom, fromCenter)), panOffset);
            screenPairs.add(new V3.g_2(point, new I0.c_2(screenPos)));
        }
        // A point is kept when its screen x lies between the bounds' a and c and its y lies
        // between b and d, edges included.
        final Iterator pairIterator = screenPairs.iterator();
        while (pairIterator.hasNext()) {
            final V3.g_2 pair = (V3.g_2)pairIterator.next();
            final long screenPos = ((I0.c_2)pair.K).a;
            final float xOf = I0.c_2.e(screenPos);
            if (selectionBounds.a <= xOf && xOf <= selectionBounds.c) {
                final float yOf = I0.c_2.f(screenPos);
                if (selectionBounds.b <= yOf && yOf <= selectionBounds.d) {
                    selectedPairs.add(pair);
                }
            }
        }
        // Only the original, unrotated points are kept, so the box below is in scene coordinates,
        // not screen or rotated ones.
        final ArrayList selectedPoints = new ArrayList(W3.o_2.k(selectedPairs, 10));
        final Iterator selectedIterator = selectedPairs.iterator();
        while (selectedIterator.hasNext()) {
            selectedPoints.add((PosePreviewPoint)((V3.g_2)selectedIterator.next()).J);
        }
        final ArrayList selected = selectedPoints;
        SceneCropRegion sceneCropRegion;
        // An empty selection yields no region. That keeps selected non-empty below, so the
        // NoSuchElementException branches cannot be taken.
        if (selected.isEmpty()) {
            sceneCropRegion = null;
        }
        else {
            // Each of the six passes scans the selection for one extreme. Points (1,2,3) and
            // (4,0,5) give min (1,0,3) and max (4,2,5).
            Iterator boundsIterator = selected.iterator();
            double minX;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            minX = ((PosePreviewPoint)boundsIterator.next()).x;
            while (boundsIterator.hasNext()) {
                minX = Math.min(minX, ((PosePreviewPoint)boundsIterator.next()).x);
            }
            boundsIterator = selected.iterator();
            double minY;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            minY = ((PosePreviewPoint)boundsIterator.next()).y;
            while (boundsIterator.hasNext()) {
                minY = Math.min(minY, ((PosePreviewPoint)boundsIterator.next()).y);
            }
            boundsIterator = selected.iterator();
            double minZ;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            minZ = ((PosePreviewPoint)boundsIterator.next()).z;
            while (boundsIterator.hasNext()) {
                minZ = Math.min(minZ, ((PosePreviewPoint)boundsIterator.next()).z);
            }
            boundsIterator = selected.iterator();
            double maxX;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            maxX = ((PosePreviewPoint)boundsIterator.next()).x;
            while (boundsIterator.hasNext()) {
                maxX = Math.max(maxX, ((PosePreviewPoint)boundsIterator.next()).x);
            }
            boundsIterator = selected.iterator();
            double maxY;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            maxY = ((PosePreviewPoint)boundsIterator.next()).y;
            while (boundsIterator.hasNext()) {
                maxY = Math.max(maxY, ((PosePreviewPoint)boundsIterator.next()).y);
            }
            boundsIterator = selected.iterator();
            double maxZ;
            if (!boundsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            maxZ = ((PosePreviewPoint)boundsIterator.next()).z;
            while (boundsIterator.hasNext()) {
                maxZ = Math.max(maxZ, ((PosePreviewPoint)boundsIterator.next()).z);
            }
            // The region's count is the number of selected points, 2 in the example above.
            sceneCropRegion = new SceneCropRegion(minX, minY, minZ, maxX, maxY, maxZ, selected.size());
        }
        final SceneCropRegion region = sceneCropRegion;
        // The count state is updated before the file work, so it shows 0 when nothing was selected
        // even though the file is then deleted.
        this.$pointCountState.setValue(region != null ? region.selectedPointCount : 0);
        if (region == null) {
            // Deleting the file on an empty selection keeps an older box from staying on disk; the
            // result of delete is not checked.
            this.$outputFile.delete();
            return value;
        }
        // Parent directories are created when missing so the write below has a directory to go
        // into; the result of mkdirs is ignored.
        final File parentFile = this.$outputFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        final String json;
        try {
            final JSONObject jsonObject = new JSONObject();
            // Fixed fields tag the JSON with schema version 1, type aabb and source
            // screen_selection, ahead of the six bounds and the count.
            jsonObject.put("schemaVersion", 1).put("type", "aabb").put("source", "screen_selection").put("minX", region.minX).put("minY", region.minY).put("minZ", region.minZ).put("maxX", region.maxX).put("maxY", region.maxY).put("maxZ", region.maxZ).put("selectedPointCount", region.selectedPointCount);
            // toString(2) indents nested output by two spaces.
            json = jsonObject.toString(2);
        } catch (final Throwable thrown) {
            // JSONException is checked in Java; pass it on unchanged.
            throw sneakyThrow(thrown);
        }
        // The formatted JSON is handed to h4.k_2.m together with the output file as the last step
        // of l.
        h4.k_2.m(this.$outputFile, json);
        return value;
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged. The RuntimeException
     * return type only lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
