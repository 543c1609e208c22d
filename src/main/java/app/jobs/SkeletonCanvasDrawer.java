package app.jobs;

import app.core.TimeUtilsKt;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Draws the posed points, and optionally each camera with a heading arrow, into the draw scope it
 * is invoked with. Always returns Unit.
 */
public final class SkeletonCanvasDrawer implements j4.Function1 {
    public final q0.U_2 $cameraHeight;
    public final q0.U_2 $cameraYaw;
    public final q0.U_2 $lineAlpha;
    public final q0.U_2 $lineWidth;
    public final PoseSet $skeleton;
    public final boolean $showJoints;
    public final boolean $useDepthColor;

    public SkeletonCanvasDrawer(PoseSet poseSet, boolean showJoints, q0.U_2 cameraHeight, q0.U_2 cameraYaw, boolean useDepthColor, q0.U_2 lineWidth, q0.U_2 lineAlpha) {
        this.$skeleton = poseSet;
        this.$showJoints = showJoints;
        this.$cameraHeight = cameraHeight;
        this.$cameraYaw = cameraYaw;
        this.$useDepthColor = useDepthColor;
        this.$lineWidth = lineWidth;
        this.$lineAlpha = lineAlpha;
    }

    @Override
    public final Object invoke(Object obj) {
        L0.d_2 drawScope = (L0.d_2) obj;
        PoseSet poseSet = this.$skeleton;
        // The list is presized from the points collection's size, or 10 when it is not a
        // Collection. The cameras list below is presized the same way.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(poseSet.points, 10));
        Iterator it = poseSet.points.iterator();
        while (it.hasNext()) {
            PosePreviewPoint posePreviewPoint = (PosePreviewPoint) it.next();
            // Rotate about the vertical axis, then tilt about the horizontal axis.
            double yaw = Math.toRadians(CropPreview.readYaw(this.$cameraHeight));
            double tilt = Math.toRadians(CropPreview.readPitch(this.$cameraYaw));
            // Points and cameras get the same rotation, so both land in one frame before the
            // projection is fitted. Example: with yaw 90° and tilt 0, point (1, 0, 0) becomes (0,
            // 0, -1).
            double rotatedZ = Math.cos(yaw) * posePreviewPoint.z + Math.sin(yaw) * -posePreviewPoint.x;
            arrayList.add(new PosePreviewSample(Math.sin(yaw) * posePreviewPoint.z + Math.cos(yaw) * posePreviewPoint.x,
                    Math.cos(tilt) * posePreviewPoint.y - Math.sin(tilt) * rotatedZ,
                    Math.cos(tilt) * rotatedZ + Math.sin(tilt) * posePreviewPoint.y));
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(poseSet.cameras, 10));
        Iterator it2 = poseSet.cameras.iterator();
        while (it2.hasNext()) {
            PosePreviewCamera posePreviewCamera = (PosePreviewCamera) it2.next();
            double yaw = Math.toRadians(CropPreview.readYaw(this.$cameraHeight));
            double tilt = Math.toRadians(CropPreview.readPitch(this.$cameraYaw));
            double rotatedZ = Math.cos(yaw) * posePreviewCamera.z + Math.sin(yaw) * -posePreviewCamera.x;
            arrayList2.add(new PosePreviewSample(Math.sin(yaw) * posePreviewCamera.z + Math.cos(yaw) * posePreviewCamera.x,
                    Math.cos(tilt) * posePreviewCamera.y - Math.sin(tilt) * rotatedZ,
                    Math.cos(tilt) * rotatedZ + Math.sin(tilt) * posePreviewCamera.y));
        }
        // The projection is fitted once, to both the rotated points and the rotated cameras, and
        // is shared by every draw call below.
        PosePreviewFrame frame = ProjectionFitter.buildProjection(arrayList, arrayList2, I0.f_2.d(drawScope.h()), I0.f_2.b(drawScope.h()));
        // Points are passed unrotated here; computeAnchorOffset also receives the angle and width
        // states.
        for (PosePreviewPoint posePreviewPoint2 : (Iterable<PosePreviewPoint>) poseSet.points) {
            // Without depth color, every point uses J0.u_2.c and the lightening step is skipped.
            long color = this.$useDepthColor ? J0.J_2.d(posePreviewPoint2.color) : J0.u_2.c;
            // Dark depth colors are lightened so they stay visible.
            if (this.$useDepthColor && J0.J_2.w(color) < 0.22f) {
                color = J0.J_2.v(color, J0.u_2.c, 0.55f);
            }
            // The radius is W2.K_2.e(readAlpha(lineWidth), 1, 2.4) scaled by 2.4.
            L0.d_2.L(drawScope, color, W2.K_2.e(CropPreview.readScale(this.$lineWidth), 1.0f, 2.4f) * 2.4f, CropPreview.projectToCanvas(frame, drawScope, this.$cameraHeight, this.$cameraYaw, this.$lineWidth, this.$lineAlpha, new PosePreviewSample(posePreviewPoint2.x, posePreviewPoint2.y, posePreviewPoint2.z)), 120);
        }
        // Camera markers and heading arrows are drawn only when joints are shown.
        if (this.$showJoints) {
            Iterator it3 = this.$skeleton.cameras.iterator();
            while (it3.hasNext()) {
                PosePreviewCamera posePreviewCamera2 = (PosePreviewCamera) it3.next();
                long anchor = CropPreview.projectToCanvas(frame, drawScope, this.$cameraHeight, this.$cameraYaw, this.$lineWidth, this.$lineAlpha, new PosePreviewSample(posePreviewCamera2.x, posePreviewCamera2.y, posePreviewCamera2.z));
                // Here the angles come straight from getValue rather than from readProgress and
                // readOffsetY. The same yaw-then-tilt rotation is then applied to the direction
                // vector.
                double yaw = Math.toRadians(((Number) this.$cameraHeight.getValue()).floatValue());
                double tilt = Math.toRadians(((Number) this.$cameraYaw.getValue()).floatValue());
                double rotatedZ = Math.cos(yaw) * posePreviewCamera2.dirZ + Math.sin(yaw) * -posePreviewCamera2.dirX;
                PosePreviewSample heading = new PosePreviewSample(Math.sin(yaw) * posePreviewCamera2.dirZ + Math.cos(yaw) * posePreviewCamera2.dirX,
                        Math.cos(tilt) * posePreviewCamera2.dirY - Math.sin(tilt) * rotatedZ,
                        Math.cos(tilt) * rotatedZ + Math.sin(tilt) * posePreviewCamera2.dirY);
                // The vertical component is negated, which fits the fallback below that treats (0,
                // -1) as up.
                long direction = TimeUtilsKt.packOffset((float) heading.valueOn(frame.horizontalAxis), -((float) heading.valueOn(frame.verticalAxis)));
                float length = (float) Math.sqrt((I0.c_2.f(direction) * I0.c_2.f(direction)) + (I0.c_2.e(direction) * I0.c_2.e(direction)));
                // Normalize the screen direction; fall back to pointing up.
                long unitDirection;
                // A heading along the viewing axis projects to almost nothing. For example, a
                // heading of (0, 0, 1) at zero angles gives length 0, so the threshold avoids
                // dividing by about zero.
                if (length > 1.0E-4f) {
                    unitDirection = TimeUtilsKt.packOffset(I0.c_2.e(direction) / length, I0.c_2.f(direction) / length);
                } else {
                    unitDirection = TimeUtilsKt.packOffset(0.0f, -1.0f);
                }
                // The arrow length is W2.K_2.e(lineWidth, 1, 2.2) times 24, along the unit
                // direction.
                long arrow = I0.c_2.j(W2.K_2.e(((Number) this.$lineWidth.getValue()).floatValue(), 1.0f, 2.2f) * 24.0f, unitDirection);
                // The marker is drawn first, then the shaft from the anchor to anchor + arrow.
                L0.d_2.L(drawScope, J0.J_2.d(4279937023L), 5.0f, anchor, 120);
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), anchor, I0.c_2.i(anchor, arrow), 2.8f, 0, 496);
                // Arrow head: two short strokes rotated back from the tip.
                float f = 145.0f;
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), I0.c_2.i(anchor, arrow), I0.c_2.i(I0.c_2.i(anchor, arrow), I0.c_2.j(0.42f, CropPreview.rotateOffset(f, arrow))), 2.4f, 0, 496);
                L0.d_2.I(drawScope, J0.J_2.d(4279937023L), I0.c_2.i(anchor, arrow), I0.c_2.i(I0.c_2.i(anchor, arrow), I0.c_2.j(0.42f, CropPreview.rotateOffset(-f, arrow))), 2.4f, 0, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
