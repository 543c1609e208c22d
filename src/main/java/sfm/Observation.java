package sfm;

/**
 * A 2D feature of an image in pixels and the 3D point it belongs to (-1 when none).
 */
public final class Observation {
    public final double x;
    public final double y;
    public final long pointId;

    public Observation(double x, double y, long pointId) {
        this.x = x;
        this.y = y;
        this.pointId = pointId;
    }
}
