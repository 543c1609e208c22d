/*
 * Holds seven shared constants, each built once in the static initializer from a numeric key, one
 * label content and false. PhotoCaptureDraftContent passes captureConfirmLambda and
 * captureCancelLambda as the last object argument of its f0_2.h calls, next to its confirm and
 * continue actions.
 */
package app.capture;

public abstract class CaptureComposables {

    public static final y0.a_2 captureCancelLambda;
    public static final y0.a_2 captureConfirmLambda;
    public static final y0.a_2 captureOptionLambda;
    public static final y0.a_2 photoCaptureIconLambda;
    public static final y0.a_2 photoCaptureLambda;
    public static final y0.a_2 videoCaptureIconLambda;
    public static final y0.a_2 videoCaptureLambda;

    static {
        // Check the label a field holds before reusing it elsewhere. For example,
        // photoCaptureLambda holds ButtonLabelContent.UploadLabel and videoCaptureLambda holds
        // LinkButtonContent.PasteLinkContent.
        photoCaptureLambda = new y0.a_2(659124564, ButtonLabelContent.UploadLabel, false);
        photoCaptureIconLambda = new y0.a_2(-1062878122, ButtonLabelContent.CancelLabel, false);
        videoCaptureLambda = new y0.a_2(1484439643, LinkButtonContent.PasteLinkContent, false);
        videoCaptureIconLambda = new y0.a_2(999705718, LinkButtonContent.UploadLinkContent, false);
        captureOptionLambda = new y0.a_2(968060351, ButtonLabelContent.RetryCancelLabel, false);
        captureConfirmLambda = new y0.a_2(696307740, ButtonLabelContent.DeletePreviousLabel, false);
        captureCancelLambda = new y0.a_2(954384083, ButtonLabelContent.ContinueShootingLabel, false);
    }
}
