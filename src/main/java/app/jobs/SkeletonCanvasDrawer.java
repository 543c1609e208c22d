/*
 * Draws a 3D pose preview: the pose points and, optionally, camera markers with heading arrows.
 * The view is set by yaw and pitch read from two shared states, and by scale and offset from two
 * more. Points and cameras are first rotated only so that ProjectionFitter.buildProjection can fit
 * a frame to the canvas. Each drawn position then comes from CropPreview.projectToCanvas with that
 * frame and the four states. The states are read during drawing, so any change is picked up on the
 * next draw.
 */
package app.jobs;

import app.core.TimeUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SkeletonCanvasDrawer implements j4.Function1 {
    public final q0.U_2 $yawState;
    public final q0.U_2 $pitchState;
    public final q0.U_2 $offsetState;
    public final q0.U_2 $scaleState;
    public final PoseSet $skeleton;
    /**
     * $showCameras controls only the markers and arrows; the cameras are still included when the
     * frame is fitted.
     */
    public final boolean $showCameras;
    public final boolean $usePointColors;

    public SkeletonCanvasDrawer(PoseSet poseSet, boolean showCameras, q0.U_2 yawState, q0.U_2 pitchState, boolean usePointColors, q0.U_2 scaleState, q0.U_2 offsetState) {
        this.$skeleton = poseSet;
        this.$showCameras = showCameras;
        this.$yawState = yawState;
        this.$pitchState = pitchState;
        this.$usePointColors = usePointColors;
        this.$scaleState = scaleState;
        this.$offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        L0.d_2 drawScope = (L0.d_2) obj;
        PoseSet poseSet = this.$skeleton;
        // collectionSizeOrDefault gives the collection's size as the initial capacity, or 10 when
        // the source is not a Collection.
        ArrayList rotatedPoints = new ArrayList(CollectionsKt.collectionSizeOrDefault(poseSet.points, 10));
        Iterator it = poseSet.points.iterator();
        while (it.hasNext()) {
            PosePreviewPoint posePreviewPoint = (PosePreviewPoint) it.next();
            // Rotate about the vertical axis, then tilt about the horizontal axis.
            double yaw = Math.toRadians(CropPreview.readYaw(this.$yawState));
            double tilt = Math.toRadians(CropPreview.readPitch(this.$pitchState));
            // Yaw step: x' = sin(yaw)·z + cos(yaw)·x and z' = cos(yaw)·z − sin(yaw)·x; with yaw
            // 90°, the point (1, 0, 0) gets x' = 0 and z' = −1.
            double rotatedZ = Math.cos(yaw) * posePreviewPoint.z + Math.sin(yaw) * -posePreviewPoint.x;
            // Tilt step: y' = cos(tilt)·y − sin(tilt)·z' and the new z is cos(tilt)·z' +
            // sin(tilt)·y; with tilt 0, y is unchanged and z' carries over.
            rotatedPoints.add(new PosePreviewSample(Math.sin(yaw) * posePreviewPoint.z + Math.cos(yaw) * posePreviewPoint.x,
                    Math.cos(tilt) * posePreviewPoint.y - Math.sin(tilt) * rotatedZ,
                    Math.cos(tilt) * rotatedZ + Math.sin(tilt) * posePreviewPoint.y));
        }
        // Cameras are rotated by their positions in the same way as points, so the fitted frame
        // covers both sets.
        ArrayList rotatedCameras = new ArrayList(CollectionsKt.collectionSizeOrDefault(poseSet.cameras, 10));
        Iterator cameraIterator = poseSet.cameras.iterator();
        while (cameraIterator.hasNext()) {
            PosePreviewCamera posePreviewCamera = (PosePreviewCamera) cameraIterator.next();
            double yaw = Math.toRadians(CropPreview.readYaw(this.$yawState));
            double tilt = Math.toRadians(CropPreview.readPitch(this.$pitchState));
            double rotatedZ = Math.cos(yaw) * posePreviewCamera.z + Math.sin(yaw) * -posePreviewCamera.x;
            rotatedCameras.add(new PosePreviewSample(Math.sin(yaw) * posePreviewCamera.z + Math.cos(yaw) * posePreviewCamera.x,
                    Math.cos(tilt) * posePreviewCamera.y - Math.sin(tilt) * rotatedZ,
                    Math.cos(tilt) * rotatedZ + Math.sin(tilt) * posePreviewCamera.y));
        }
        // The frame is fitted from the two rotated lists plus I0.f_2.d and I0.f_2.b of
        // drawScope.h(), and it supplies the horizontal and vertical axes used for the arrows
        // below.
        PosePreviewFrame frame = ProjectionFitter.buildProjection(rotatedPoints, rotatedCameras, I0.f_2.d(drawScope.h()), I0.f_2.b(drawScope.h()));
        // Points are passed unrotated here; projectToCanvas also receives the angle, scale and
        // offset states.
        for (PosePreviewPoint drawnPoint : (Iterable<PosePreviewPoint>) poseSet.points) {
            // Without point colors, every point uses J0.u_2.c and the lightening step is skipped.
            long color = this.$usePointColors ? J0.J_2.d(drawnPoint.color) : J0.u_2.c;
            // Dark point colors are lightened so they stay visible.
            if (this.$usePointColors && J0.J_2.w(color) < 0.22f) {
                color = J0.J_2.v(color, J0.u_2.c, 0.55f);
            }
            // The radius is W2.K_2.e(readScale(scaleState), 1, 2.4) scaled by 2.4.
            L0.d_2.L(drawScope, color, W2.K_2.e(CropPreview.readScale(this.$scaleState), 1.0f, 2.4f) * 2.4f, CropPreview.projectToCanvas(frame, drawScope, this.$yawState, this.$pitchState, this.$scaleState, this.$offsetState, new PosePreviewSample(drawnPoint.x, drawnPoint.y, drawnPoint.z)), 120);
        }
        // Camera markers and heading arrows are drawn only when cameras are shown.
        if (this.$showCameras) {
            Iterator shownCameraIterator = this.$skeleton.cameras.iterator();
            while (shownCameraIterator.hasNext()) {
                PosePreviewCamera shownCamera = (PosePreviewCamera) shownCameraIterator.next();
                // The marker sits at the camera's projected position, computed the same way as for
                // a point.
                long anchor = CropPreview.projectToCanvas(frame, drawScope, this.$yawState, this.$pitchState, this.$scaleState, this.$offsetState, new PosePreviewSample(shownCamera.x, shownCamera.y, shownCamera.z));
                // Here the angles come straight from getValue rather than from readYaw and
                // readPitch. The same yaw-then-tilt rotation is then applied to the direction
                // vector.
                double yaw = Math.toRadians(((Number) this.$yawState.getValue()).floatValue());
                double tilt = Math.toRadians(((Number) this.$pitchState.getValue()).floatValue());
                double rotatedZ = Math.cos(yaw) * shownCamera.dirZ + Math.sin(yaw) * -shownCamera.dirX;
                PosePreviewSample heading = new PosePreviewSample(Math.sin(yaw) * shownCamera.dirZ + Math.cos(yaw) * shownCamera.dirX,
                        Math.cos(tilt) * shownCamera.dirY - Math.sin(tilt) * rotatedZ,
                        Math.cos(tilt) * rotatedZ + Math.sin(tilt) * shownCamera.dirY);
                // The rotated heading is reduced to its components on the frame's two axes, and
                // the vertical component is negated, which matches the (0, -1) fallback below that
                // points up.
                long direction = TimeUtilsKt.packOffset((float) heading.valueOn(frame.horizontalAxis), -((float) heading.valueOn(frame.verticalAxis)));
                // The length is the square root of f² + e² of the packed direction; components of
                // 3 and 4 give 5 and normalize to 0.6 and 0.8.
                float length = (float) Math.sqrt((I0.c_2.f(direction) * I0.c_2.f(direction)) + (I0.c_2.e(direction) * I0.c_2.e(direction)));
                // Normalize the screen direction; fall back to pointing up.
                long unitDirection;
                // When the heading has almost no component on either frame axis, the length falls
                // under 1e-4 and dividing by it would inflate the components, so the upward
                // fallback is used instead.
                if (length > 1.0E-4f) {
                    unitDirection = TimeUtilsKt.packOffset(I0.c_2.e(direction) / length, I0.c_2.f(direction) / length);
                } else {
                    unitDirection = TimeUtilsKt.packOffset(0.0f, -1.0f);
                }
                // The arrow length is W2.K_2.e(scaleState, 1, 2.2) times 24, along the unit
                // direction.
                long arrow = I0.c_2.j(W2.K_2.e(((Number) this.$scaleState.getValue()).floatValue(), 1.0f, 2.2f) * 24.0f, unitDirection);
                // First a dot of radius 5 at the anchor, then a shaft 2.8 wide from the anchor to
                // the tip at anchor plus arrow.
                L0.d_2.L(drawScope, J0.J_2.d(4279937023L), 5.0f, anchor, 120);
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), anchor, I0.c_2.i(anchor, arrow), 2.8f, 0, 496);
                // Arrow head: two short strokes rotated back from the tip.
                float headAngle = 145.0f;
                // Each head stroke starts at the tip and follows the arrow rotated by ±145°
                // through CropPreview.rotateOffset, scaled to 0.42 of its length; because 145° is
                // past 90°, both strokes point back toward the anchor on either side.
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), I0.c_2.i(anchor, arrow), I0.c_2.i(I0.c_2.i(anchor, arrow), I0.c_2.j(0.42f, CropPreview.rotateOffset(headAngle, arrow))), 2.4f, 0, 496);
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), I0.c_2.i(anchor, arrow), I0.c_2.i(I0.c_2.i(anchor, arrow), I0.c_2.j(0.42f, CropPreview.rotateOffset(-headAngle, arrow))), 2.4f, 0, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
