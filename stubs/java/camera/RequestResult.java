// Stand-in for androidx.camera.core.SurfaceRequest.Result (invented name camera.RequestResult): its result code.
package camera;

public class RequestResult {
    public final int code;

    public RequestResult(int code) {
        this.code = code;
    }
}
