/*
 * Small collection helpers: sealing a builder, wrapping one element in a list, and clearing one
 * array slot.
 */
package app.core;

import builders.ArrayBuffer;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

public abstract class CollectionUtils {
    public static X3.b_2 finishBuilder(X3.b_2 builder) {
        // checkMutable runs before readOnly is set. An empty builder is swapped for the shared
        // ArrayBuffer.EMPTY, so callers may not get their own instance back.
        builder.checkMutable();
        builder.readOnly = true;
        return builder.length > 0 ? builder : ArrayBuffer.EMPTY;
    }

    public static List singletonListOf(Object element) {
        List singletonList = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList(...)");
        return singletonList;
    }

    public static void clearAt(int index, Object[] arr) {
        Intrinsics.checkNotNullParameter(arr, "array");
        // An index at or past the end is ignored instead of throwing.
        if (index < arr.length) {
            arr[index] = null;
        }
    }
}
