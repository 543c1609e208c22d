/*
 * Bridges Android view translation, available from API 31, with a TranslationHost's node tree.
 * buildTranslationRequests turns the text lines of each requested node into one
 * ViewTranslationRequest, keyed by the host view's autofill id and the node id, and hands it to
 * the collector. dispatchTranslationResponses moves to the main thread if needed and passes each
 * translated string to the node's translation action. Nodes are looked up in host.currentNodes()
 * by virtual id, and any missing piece skips that id silently.
 */
package ui.translation;

import app.util.hash.DispatchRunnable;

import strings.TextJoiner;

import android.os.Build;
import android.os.Looper;

import platform.ViewState;

import semantics.PropertyKeys;
import semantics.PropertyValue;
import semantics.TaggedItem;
import semantics.TextPropertyKeys;


import java.util.List;
import java.util.function.Consumer;

import text.TranslationText;

import runtime.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TranslationDispatcher {
    /**
     * Holds no state, so the single shared instance serves every host.
     */
    public static final TranslationDispatcher INSTANCE = new TranslationDispatcher();

    public final void dispatchTranslationResponses(
                                      TranslationHost host,
                                      android.util.LongSparseArray<android.view.translation.ViewTranslationResponse> responses) {
        // View translation classes start at API 31, so on older devices responses are dropped
        // without effect.
        if (Build.VERSION.SDK_INT < 31) {
            return;
        }

        if (!Intrinsics.areEqual(Looper.getMainLooper().getThread(), Thread.currentThread())) {
            // The runnable carries the host and responses to the view's UI-thread queue. The
            // return keeps them from being applied twice.
            host.view.post(new DispatchRunnable(host, 3, responses));
            return;
        }

        applyTranslationResponses(host, responses);
    }

    public static void applyTranslationResponses(
            TranslationHost host,
            android.util.LongSparseArray responses) {
        // Iterates by index and then fetches by the key at that index, so every entry is visited
        // once.
        for (int i = 0; i < responses.size(); i++) {
            long virtualId = responses.keyAt(i);

            android.view.translation.ViewTranslationResponse response =
                    (android.view.translation.ViewTranslationResponse) responses.get(virtualId);
            if (response == null) {
                continue;
            }

            android.view.translation.TranslationResponseValue responseValue =
                    ViewCompatUtils.getTranslationText(response);
            if (responseValue == null) {
                continue;
            }

            CharSequence translatedText = responseValue.getText();
            if (translatedText == null) {
                continue;
            }

            // The long id is cast to int, so only its low 32 bits select the node; 4294967297L
            // looks up node 1.
            ViewState viewState = (ViewState) host.currentNodes().get((int) virtualId);
            if (viewState == null) {
                continue;
            }

            TaggedItem element = viewState.node;
            if (element == null) {
                continue;
            }

            PropertyValue translationProperty =
                    (PropertyValue) element.config.entries.get(PropertyKeys.translationAction);
            if (translationProperty == null) {
                continue;
            }

            Function1 translationUpdater =
                    (Function1) translationProperty.action;
            if (translationUpdater == null) {
                continue;
            }

            // The translated string is wrapped in a TranslationText built the same way as the
            // outgoing request text.
            translationUpdater.apply(
                    new TranslationText(
                            translatedText.toString(),
                            null,
                            6));
        }
    }

    public final void buildTranslationRequests(
            TranslationHost host,
            long[] virtualIds,
            int[] sourceLanguagePacks,
            Consumer<android.view.translation.ViewTranslationRequest> requestCollector) {
        // One request is built per id that has a node with text, so the collector may receive
        // fewer requests than ids given.
        for (long virtualId : virtualIds) {
            ViewState viewState = (ViewState) host.currentNodes().get((int) virtualId);
            if (viewState == null) {
                continue;
            }

            TaggedItem element = viewState.node;
            if (element == null) {
                continue;
            }

            ViewCompatUtils.noOp();

            // The builder is created before the text check and is discarded if the node has no
            // text.
            android.view.translation.ViewTranslationRequest.Builder builder =
                    ViewCompatUtils.newTranslationRequestBuilder(
                            host.view.getAutofillId(),
                            element.id);

            Object textProperty =
                    element.config.entries.get(TextPropertyKeys.text);

            // The text property is expected to be a list of lines; if it is absent the node is
            // skipped.
            List<?> exportedLines = (List<?>) textProperty;
            if (exportedLines == null) {
                continue;
            }

            // Lines are joined with newlines, e.g. ["Hello", "World"] becomes "Hello\nWorld".
            String requestText = TextJoiner.join(
                    exportedLines,
                    "\n");
            if (requestText == null) {
                continue;
            }

            ViewCompatUtils.setTranslationText(
                    builder,
                    android.view.translation.TranslationRequestValue.forText(
                            new TranslationText(
                                    requestText,
                                    null,
                                    6)));

            requestCollector.accept(builder.build());
        }
    }
}
