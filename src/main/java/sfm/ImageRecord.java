package sfm;

import java.util.List;

/**
 * One image of a COLMAP images.txt: id, rotation quaternion, translation, camera id, file name and
 * its 2D observations.
 */
public final class ImageRecord {
    public final long id;
    public final double qw;
    public final double qx;
    public final double qy;
    public final double qz;
    public final double tx;
    public final double ty;
    public final double tz;
    public final long cameraId;
    public final String name;
    public final List observations;

    public ImageRecord(long id, double qw, double qx, double qy, double qz, double tx, double ty, double tz,
            long cameraId, String name, List observations) {
        this.id = id;
        this.qw = qw;
        this.qx = qx;
        this.qy = qy;
        this.qz = qz;
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
        this.cameraId = cameraId;
        this.name = name;
        this.observations = observations;
    }
}
