package sfm;

import java.util.List;

/**
 * One camera line of a COLMAP cameras.txt: id, model name, image size and model parameters.
 */
public final class CameraRecord {
    public final long id;
    public final String model;
    public final int width;
    public final int height;
    public final List params;

    public CameraRecord(long id, String model, int width, int height, List params) {
        this.id = id;
        this.model = model;
        this.width = width;
        this.height = height;
        this.params = params;
    }
}
