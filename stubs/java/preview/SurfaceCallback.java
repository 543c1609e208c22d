// Stand-in for the CameraX TextureViewImplementation surface callback (invented name preview.SurfaceCallback): the renderer it belongs to.
package preview;

public class SurfaceCallback {
    public TextureRenderer renderer;
}
