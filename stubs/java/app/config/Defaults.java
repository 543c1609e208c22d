// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo
// under the invented name app.config.Defaults: images and videos (no single mime type).
package app.config;

public final class Defaults implements g.c_2 {
    public static final Defaults INSTANCE = new Defaults();

    @Override
    public String mimeType() {
        return null;
    }
}
