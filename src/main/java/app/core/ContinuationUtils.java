/*
 * Builds and wraps continuation objects. createCoroutine chooses how to join a block with a
 * receiver and a completion. intercepted wraps a c4.c_2 continuation with the interceptor from its
 * context and caches the result in the continuation's L field, so later calls return the same
 * object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContinuationUtils {
    /**
     * A c4.a_2 block builds its own result through f. Other blocks are wrapped in b4.b_2 when the
     * completion's context is a4.j_2.J, else in b4.c_2, which also keeps the context.
     */
    public static a4.d_2 createCoroutine(a4.d_2 receiver, a4.d_2 completion, j4.e_2 block) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        if (block instanceof c4.a_2) {
            a4.d_2 created = ((c4.a_2) block).f(completion, receiver);
            return created;
        } else {
            a4.i context = completion.n();
            if (context == a4.j_2.J) {
                a4.d_2 created = new b4.b_2(completion, receiver, block);
                return created;
            } else {
                a4.d_2 created = new b4.c_2(completion, context, block, receiver);
                return created;
            }
        }
    }

    public static a4.d_2 intercepted(a4.d_2 continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        if (!(continuation instanceof c4.c_2)) {
            return continuation;
        }
        c4.c_2 continuationImpl = (c4.c_2) continuation;
        a4.d_2 intercepted = continuationImpl.L;
        if (intercepted != null) {
            return intercepted;
        }
        // With no interceptor in the context, the continuation itself is cached, so this lookup
        // runs only once per continuation.
        a4.f_2 interceptor = (a4.f_2) continuationImpl.n().u(a4.e_2.J);
        if (interceptor != null) {
            t4.r_2 dispatcher = (t4.r_2) interceptor;
            intercepted = new y4.g_2(dispatcher, continuationImpl);
        } else {
            intercepted = continuationImpl;
        }
        continuationImpl.L = intercepted;
        return intercepted;
    }
}
