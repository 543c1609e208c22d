/*
 * Record that stores only a relative path; kind is a constant returned by a method, not a stored
 * component.
 */
package app.reconstruction;

// 覆盖热图：相对路径和固定的 kind 字符串。
public record SfmCoverageHeatmap(
        String relativePath
) {
    public String kind() {
        return "sparse_xy_track_density";
    }

    @Override
    public int hashCode() {
        // The constant kind is mixed into the hash, so the hash varies only with relativePath.
        int result = relativePath.hashCode() * 31;
        return kind().hashCode() + result;
    }

    @Override
    public String toString() {
        return "SfmCoverageHeatmap(relativePath=" + relativePath + ", kind=" + kind() + ")";
    }
}
