/*
 * Four destinations the app switches between: workspace, reconstruction detail, fullscreen asset
 * and about.
 */
package app.capture;

public enum Screen {
    Workspace,
    ReconstructionDetail,
    FullscreenAsset,
    About
}
