package app.jobs;

import V2.q6;
import app.viewer.CropRect;
import reconstruction2.SceneCropRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * Coroutine that rotates and projects the pose points to canvas coordinates and keeps the points
 * that land inside the selection rectangle. It writes their scene-space bounding box as JSON to
 * the output file.
 */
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
    public final Object j(final Object p1, final Object p2) {
        // Runs the body of a new instance, created for continuation p2, with the unit value.
        return ((SelectionExportCoroutine)this.f((a4.d_2)p2, p1)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object value) {
        q6.b(value);
        final CropRect default_CROP_RECT = CropPreview.DefaultCropRect;
        value = this.$selectionState.getValue();
        final I0.d_2 selectionBounds = (I0.d_2)value;
        value = V3.o_2.a;
        // Nothing is done without an enabled selection, a selection rectangle and an output file.
        // The point count and the file are left untouched in that case.
        if (!this.$selectionEnabled || selectionBounds == null || this.$outputFile == null) {
            return value;
        }
        // The canvas size is one long holding the width in the high 32 bits and the height in the
        // low 32. For example, 1080 by 1920 is (1080L << 32) | 1920. A zero or negative side
        // returns early.
        if ((int)(((w1.j_2)this.$canvasSizeState.getValue()).a >> 32) <= 0 || (int)(((w1.j_2)this.$canvasSizeState.getValue()).a & 0xFFFFFFFFL) <= 0) {
            return value;
        }
        final float width = (int)(((w1.j_2)this.$canvasSizeState.getValue()).a >> 32);
        final float height = (int)(((w1.j_2)this.$canvasSizeState.getValue()).a & 0xFFFFFFFFL);
        final float floatValue = ((Number)this.$zoomState.getValue()).floatValue();
        final long packedValue = ((I0.c_2)this.$offsetState.getValue()).a;
        final float floatValue2 = ((Number)this.$yawState.getValue()).floatValue();
        final float floatValue3 = ((Number)this.$pitchState.getValue()).floatValue();
        final PoseSet $poseData = this.$poseData;
        final Iterable iterable = $poseData.points;
        // Each point is rotated by yaw about the Y axis, then by pitch about the X axis, with
        // angles in degrees. For example, yaw 90 and pitch 0 turn (1, 0, 0) into (0, 0, -1).
        final ArrayList list = new ArrayList(W3.o_2.k(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final PosePreviewPoint posePreviewPoint = (PosePreviewPoint)iterator.next();
            final double x = posePreviewPoint.x;
            final double y = posePreviewPoint.y;
            final double radians = Math.toRadians(floatValue2);
            final double radians2 = Math.toRadians(floatValue3);
            final double cos = Math.cos(radians);
            final double x2 = posePreviewPoint.x;
            final double sin = Math.sin(radians);
            final double z = posePreviewPoint.z;
            final double n = -x2 * Math.sin(radians) + z * Math.cos(radians);
            list.add(new PosePreviewSample(cos * x + sin * z, Math.cos(radians2) * y - Math.sin(radians2) * n, Math.sin(radians2) * y + Math.cos(radians2) * n));
        }
        // Cameras get the same rotation so the projection fit can fall back to them when there are
        // no points.
        final Iterable iterable2 = $poseData.cameras;
        final ArrayList list2 = new ArrayList(W3.o_2.k(iterable2, 10));
        for (final PosePreviewCamera posePreviewCamera : (Iterable<PosePreviewCamera>)iterable2) {
            final double x3 = posePreviewCamera.x;
            final double y2 = posePreviewCamera.y;
            final double radians3 = Math.toRadians(floatValue2);
            final double radians4 = Math.toRadians(floatValue3);
            final double cos2 = Math.cos(radians3);
            final double x4 = posePreviewCamera.x;
            final double sin2 = Math.sin(radians3);
            final double z2 = posePreviewCamera.z;
            final double n2 = -x4 * Math.sin(radians3) + z2 * Math.cos(radians3);
            list2.add(new PosePreviewSample(cos2 * x3 + sin2 * z2, Math.cos(radians4) * y2 - Math.sin(radians4) * n2, Math.sin(radians4) * y2 + Math.cos(radians4) * n2));
        }
        final PosePreviewFrame buildProjection = ProjectionFitter.buildProjection(list, list2, width, height);
        // Points are rotated again with the same formula and projected. Each original point stays
        // paired with its screen position.
        final Iterable iterable3 = $poseData.points;
        final ArrayList list3 = new ArrayList(W3.o_2.k(iterable3, 10));
        final ArrayList list4 = new ArrayList();
        final Iterator iterator3 = iterable3.iterator();
        while (iterator3.hasNext()) {
            final PosePreviewPoint obj2 = (PosePreviewPoint)iterator3.next();
            final double x5 = obj2.x;
            final double y3 = obj2.y;
            final double radians5 = Math.toRadians(floatValue2);
            final double radians6 = Math.toRadians(floatValue3);
            final double cos3 = Math.cos(radians5);
            final double x6 = obj2.x;
            final double sin3 = Math.sin(radians5);
            final double z3 = obj2.z;
            final double n3 = -x6 * Math.sin(radians5) + z3 * Math.cos(radians5);
            final PoseProjectedPoint project = buildProjection.project(new PosePreviewSample(cos3 * x5 + sin3 * z3, Math.cos(radians6) * y3 - Math.sin(radians6) * n3, Math.sin(radians6) * y3 + Math.cos(radians6) * n3));
            // Scale the point around the canvas centre, then apply the pan offset.
            final long fromCenter = V2.H0_2.a(project.x - width / 2.0f, project.y - height / 2.0f);
            // Screen position is centre + zoom × (projected − centre) + offset. For example, width
            // 200, zoom 2 and projected x 150 give 100 + 2 × 50 = 200 before the pan is added.
            final long plus = I0.c_2.i(I0.c_2.i(V2.H0_2.a(width / 2.0f, height / 2.0f), I0.c_2.j(floatValue, fromCenter)), packedValue);
            list3.add(new V3.g_2(obj2, new I0.c_2(plus)));
        }
        final Iterator iterator4 = list3.iterator();
        while (iterator4.hasNext()) {
            final V3.g_2 obj3 = (V3.g_2)iterator4.next();
            final long packedValue2 = ((I0.c_2)obj3.K).a;
            final float xOf = I0.c_2.e(packedValue2);
            // Bounds are inclusive on all four edges, so points lying exactly on the rectangle
            // border are selected.
            if (selectionBounds.a <= xOf && xOf <= selectionBounds.c) {
                final float yOf = I0.c_2.f(packedValue2);
                if (selectionBounds.b <= yOf && yOf <= selectionBounds.d) {
                    list4.add(obj3);
                }
            }
        }
        // Only the original, unrotated coordinates of the kept points feed the region, so the box
        // is in scene space, not screen space.
        final ArrayList list5 = new ArrayList(W3.o_2.k(list4, 10));
        final Iterator iterator5 = list4.iterator();
        while (iterator5.hasNext()) {
            list5.add((PosePreviewPoint)((V3.g_2)iterator5.next()).J);
        }
        final ArrayList list6 = list5;
        SceneCropRegion sceneCropRegion;
        // An empty selection yields no region. That keeps list6 non-empty below, so the
        // NoSuchElementException branches cannot be taken.
        if (list6.isEmpty()) {
            sceneCropRegion = null;
        }
        else {
            Iterator iterator6 = list6.iterator();
            double minX;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            minX = ((PosePreviewPoint)iterator6.next()).x;
            while (iterator6.hasNext()) {
                minX = Math.min(minX, ((PosePreviewPoint)iterator6.next()).x);
            }
            iterator6 = list6.iterator();
            double minY;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            minY = ((PosePreviewPoint)iterator6.next()).y;
            while (iterator6.hasNext()) {
                minY = Math.min(minY, ((PosePreviewPoint)iterator6.next()).y);
            }
            iterator6 = list6.iterator();
            double minZ;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            minZ = ((PosePreviewPoint)iterator6.next()).z;
            while (iterator6.hasNext()) {
                minZ = Math.min(minZ, ((PosePreviewPoint)iterator6.next()).z);
            }
            iterator6 = list6.iterator();
            double maxX;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            maxX = ((PosePreviewPoint)iterator6.next()).x;
            while (iterator6.hasNext()) {
                maxX = Math.max(maxX, ((PosePreviewPoint)iterator6.next()).x);
            }
            iterator6 = list6.iterator();
            double maxY;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            maxY = ((PosePreviewPoint)iterator6.next()).y;
            while (iterator6.hasNext()) {
                maxY = Math.max(maxY, ((PosePreviewPoint)iterator6.next()).y);
            }
            iterator6 = list6.iterator();
            double maxZ;
            if (!iterator6.hasNext()) {
                throw new NoSuchElementException();
            }
            maxZ = ((PosePreviewPoint)iterator6.next()).z;
            while (iterator6.hasNext()) {
                maxZ = Math.max(maxZ, ((PosePreviewPoint)iterator6.next()).z);
            }
            // Each bound comes from its own pass over the selection. The count is the number of
            // selected points.
            sceneCropRegion = new SceneCropRegion(minX, minY, minZ, maxX, maxY, maxZ, list6.size());
        }
        final SceneCropRegion sceneCropRegion2 = sceneCropRegion;
        // The count is published before any file work and is 0 when nothing is selected.
        this.$pointCountState.setValue(sceneCropRegion2 != null ? sceneCropRegion2.selectedPointCount : 0);
        if (sceneCropRegion2 == null) {
            // With nothing selected, an earlier export file is removed rather than left stale. The
            // result of delete is not checked.
            this.$outputFile.delete();
            return value;
        }
        // Parent directories are created first. A failed mkdirs is ignored here and only shows up
        // when the file is written.
        final File parentFile = this.$outputFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        final String string;
        try {
            final JSONObject jsonObject = new JSONObject();
            // Readers depend on these key names and on schemaVersion 1. The text is indented by
            // two spaces.
            jsonObject.put("schemaVersion", 1).put("type", "aabb").put("source", "screen_selection").put("minX", sceneCropRegion2.minX).put("minY", sceneCropRegion2.minY).put("minZ", sceneCropRegion2.minZ).put("maxX", sceneCropRegion2.maxX).put("maxY", sceneCropRegion2.maxY).put("maxZ", sceneCropRegion2.maxZ).put("selectedPointCount", sceneCropRegion2.selectedPointCount);
            string = jsonObject.toString(2);
        } catch (final Throwable thrown) {
            // JSONException is checked in Java; pass it on unchanged.
            throw sneakyThrow(thrown);
        }
        // The file is only touched once the JSON text is fully built.
        h4.k_2.m(this.$outputFile, string);
        return value;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
