/*
 * Wraps a Throwable in a V3.i failure value and unwraps it again. throwIfFailed rethrows the
 * stored J field of a V3.i result and returns normally for any other object, including null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultUtil {
    public static V3.i failure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "exception");
        return new V3.i(th);
    }

    public static V3.i createFailure(Throwable th) {
        return failure(th);
    }

    public static void throwIfFailed(Object result) {
        if (result instanceof V3.i) throw rethrow(((V3.i) result).J);
    }

    /** Throws the given throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
