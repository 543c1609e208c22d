/*
 * Kinds of input material, each carrying one fixed display label string.
 */
package app.ui.model;

public enum MaterialType {
    Image("图片"),
    Video("视频"),
    Folder("文件夹"),
    Capture("拍摄");

    public final String label;

    private MaterialType(String label) {
        this.label = label;
    }
}
