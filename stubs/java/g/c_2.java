// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType
// (g.c_2): what the picker shows; mimeType() is the intent type (null for images and videos).
package g;

public interface c_2 {
    String mimeType();
}
