// Stand-in for androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest() under the
// invented name app.core.PickRequestFactory: create is a request for images and videos.
package app.core;

public final class PickRequestFactory {
    public static f.g_2 create() {
        return new f.g_2();
    }
}
