/*
 * Thin static wrappers over view APIs from newer Android levels. They clear render effects, create
 * scroll capture targets, and read or write the "android:text" value of view translation requests
 * and responses.
 */
package ui.translation;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderNode;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public abstract class ViewCompatUtils {

    public static void noOp() {}

    /**
     * Passing null removes any render effect set earlier.
     */
    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }

    public static void clearRenderEffect(RenderNode node) {
        node.setRenderEffect(null);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(
            View view,
            Rect rect,
            Point point,
            ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static android.view.translation.TranslationResponseValue getTranslationText(
            android.view.translation.ViewTranslationResponse response) {
        // Reads the same key that setTranslationText writes, so requests and responses pair on one
        // text field.
        return response.getValue("android:text");
    }

    public static android.view.translation.ViewTranslationRequest.Builder newTranslationRequestBuilder(
            android.view.autofill.AutofillId autofillId,
            long virtualChildId) {
        // The virtual child id identifies the node within the view named by the autofill id.
        return new android.view.translation.ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void setTranslationText(
            android.view.translation.ViewTranslationRequest.Builder requestBuilder,
            android.view.translation.TranslationRequestValue requestValue) {
        requestBuilder.setValue(
                "android:text",
                requestValue);
    }
}
