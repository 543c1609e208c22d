// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name suspendable.SuspendBlock): a real suspend lambda (ContinuationImpl + SuspendFunction, FunctionN from the subclass) with create(continuation, value) and a public invokeSuspend.
package suspendable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/** Built on ContinuationImpl for the reason given in c4.j_2; subclasses add their FunctionN. */
public abstract class SuspendBlock extends ContinuationImpl implements continuation.Resumable, SuspendFunction {
    public SuspendBlock(int arity, continuation.Resumable completion) {
        super(completion);
    }

    public abstract continuation.Resumable create(continuation.Resumable completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        continuation.Resumable resumable = completion == null || completion instanceof continuation.Resumable
                ? (continuation.Resumable) completion : new a4.d_2.Adapter(completion);
        return create(resumable, y4.d_2.of(value));
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
