// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name c4.j_2): a real suspend lambda (ContinuationImpl + SuspendFunction, Function2 from the subclass); f = create, j = invoke, l = invokeSuspend.
package c4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

/**
 * Built on ContinuationImpl rather than SuspendLambda: subclasses implement Function2 either raw or
 * as Function2<Object, Object, Object> (j4.e_2), and javac joins neither form with the other or
 * with SuspendLambda's FunctionBase<Object>, so the subclass brings its own. kotlinx.coroutines
 * starts it the same way (create, then resumeWith into invokeSuspend). Subclasses override one
 * of the two f and one of j / invoke; receivers and continuations coming from kotlinx.coroutines
 * are adapted to the aliases the subclasses cast to (y4.d_2, a4.d_2).
 */
public abstract class j_2 extends ContinuationImpl implements a4.d_2, a_2, SuspendFunction {
    public j_2(int arity, Continuation completion) {
        super(completion);
    }

    @Override
    public a4.d_2 f(a4.d_2 completion, Object value) {
        return (a4.d_2) f((Continuation) completion, value);
    }

    public Continuation f(Continuation completion, Object value) {
        return f(a4.d_2.of(completion), value);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return f(completion, y4.d_2.of(value));
    }

    /** Function2.invoke for the subclass. */
    public Object invoke(Object receiver, Object completion) {
        return j(y4.d_2.of(receiver), a4.d_2.of((Continuation) completion));
    }

    public Object j(Object receiver, Object completion) {
        return invoke(receiver, completion);
    }

    /** invokeSuspend */
    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
