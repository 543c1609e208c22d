/*
 * Per-camera record whose RMS value is a boxed Double, so a camera can have no RMS value (null).
 */
package app.reconstruction;

// 每个相机一条 RMS 重投影误差记录。
public record SfmCameraReprojectionReport(
        long cameraId,
        Double rmsPx,
        int observationCount
) {
    @Override
    public int hashCode() {
        int result = Long.hashCode(cameraId) * 31;
        // A null rmsPx adds 0 to the hash, so hashing never fails when the RMS value is missing.
        result = (result + (rmsPx == null ? 0 : rmsPx.hashCode())) * 31;
        return Integer.hashCode(observationCount) + result;
    }

    @Override
    public String toString() {
        return "SfmCameraReprojectionReport(cameraId=" + cameraId + ", rmsPx=" + rmsPx + ", observationCount=" + observationCount + ")";
    }
}
