// Stand-in for androidx.camera.view.TextureViewImplementation (invented name preview.TextureRenderer): its pending surface request.
package preview;

public class TextureRenderer {
    public Object pendingRequest;
}
