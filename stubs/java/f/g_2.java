// Stand-in for androidx.activity.result.PickVisualMediaRequest (f.g_2): the media type to pick (images and
// videos unless set).
package f;

public class g_2 {
    public g.c_2 defaults = app.config.Defaults.INSTANCE;

    public String mimeType() {
        return defaults == null ? null : defaults.mimeType();
    }
}
