// Stand-in for the continuation kotlin.coroutines.intrinsics.createCoroutineUnintercepted builds for a block that is not a lambda (obfuscated name b4.b_2): hands on to the real one.
package b4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public class b_2 implements a4.d_2 {
    private final Continuation real;

    public b_2(a4.d_2 completion, Object receiver, j4.e_2 block) {
        this.real = IntrinsicsKt.createCoroutineUnintercepted((Function2) block, receiver, completion);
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
