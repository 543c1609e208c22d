package pose.pipeline;

/**
 * What an exported scene dataset holds: whether cameras.txt, images.txt and points3D.txt are
 * there, and how many images were registered (one header line each in images.txt).
 */
public final class DatasetStats {
    public final boolean hasCameras;
    public final boolean hasImages;
    public final boolean hasPoints3D;
    public final int registeredImages;

    public DatasetStats(boolean hasCameras, boolean hasImages, boolean hasPoints3D, int registeredImages) {
        this.hasCameras = hasCameras;
        this.hasImages = hasImages;
        this.hasPoints3D = hasPoints3D;
        this.registeredImages = registeredImages;
    }

    /** All three files exist and at least two images are registered. */
    public final boolean isValid() {
        return hasCameras && hasImages && hasPoints3D && registeredImages >= 2;
    }

    public final boolean getCameras() {
        return hasCameras;
    }

    public final boolean getImages() {
        return hasImages;
    }

    public final boolean getPoints3D() {
        return hasPoints3D;
    }

    @Override
    public String toString() {
        return "DatasetStats(cameras=" + hasCameras + ", images=" + hasImages + ", points3D=" + hasPoints3D + ", registeredImages=" + registeredImages + ")";
    }
}
