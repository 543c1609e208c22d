// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (obfuscated name c4.c_2): a real ContinuationImpl whose invokeSuspend is l.
package c4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements a4.d_2 {
    /** The intercepted continuation, cached by app.core.ContinuationUtils. */
    public a4.d_2 L;

    public c_2(Continuation completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
