// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (invented name coroutines.SuspendLambda): a real suspend lambda (ContinuationImpl + SuspendFunction, FunctionN from the subclass) with a public invokeSuspend.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/** Built on ContinuationImpl for the reason given in c4.j_2; subclasses add their FunctionN. */
public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
