/*
 * Helpers for a context element that acts as its own one-entry context: lookup yields the element
 * only for its own key, and removing that key leaves the empty context.
 */
package app.core;

import app.context.CombineFunction;
import app.context.ContextElement;
import app.context.ContextKey;
import app.context.EmptyContext;
import app.context.TaskContext;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKeyUtils {
    public static ContextElement elementForKey(ContextElement element, ContextKey key) {
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    public static TaskContext removeKey(ContextElement element, ContextKey key) {
        if (!Intrinsics.areEqual(element.getKey(), key)) {
            return element;
        }
        return EmptyContext.INSTANCE;
    }

    public static TaskContext combineContexts(ContextElement element, TaskContext context) {
        // An empty other context needs no fold, so the element alone is the combined result.
        if (context == EmptyContext.INSTANCE) {
            return element;
        }
        return (TaskContext) context.fold(element, CombineFunction.INSTANCE);
    }
}
