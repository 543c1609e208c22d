// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation (obfuscated name y4.g_2): hands on to the real one.
package y4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.DispatchedContinuation;

public final class g_2 implements a4.d_2 {
    private final Continuation real;

    public g_2(t4.r_2 dispatcher, a4.d_2 continuation) {
        this.real = new DispatchedContinuation(dispatcher.real, continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
