package sfm;

/**
 * One point line of a COLMAP points3D.txt: id, position, reprojection error (null for "nan") and
 * the number of images that observe it.
 */
public final class PointRecord {
    public final long id;
    public final double x;
    public final double y;
    public final double z;
    public final Double error;
    public final int trackLength;

    public PointRecord(long id, double x, double y, double z, Double error, int trackLength) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.error = error;
        this.trackLength = trackLength;
    }
}
