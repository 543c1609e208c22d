/*
 * Runs UpdateManager.fetchUpdateConfig as a suspendable task and hands back its outcome wrapped in
 * V3.j_2. j builds a fresh instance through f, which binds the continuation and scope, then runs l
 * once. Any throwable from the fetch is turned into a value by ResultUtil.failure instead of
 * propagating.
 */
package app.capture;

import app.core.ResultUtil;
import app.update.UpdateManager;

public final class AsyncResultTask extends c4.j_2 implements j4.e_2 {
    public Object L$0;

    public AsyncResultTask(int arity, a4.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final a4.d_2 f(a4.d_2 continuation, Object scope) {
        AsyncResultTask task = new AsyncResultTask(2, continuation);
        task.L$0 = scope;
        return task;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((AsyncResultTask) f((a4.d_2) continuation, (t4.v_2) scope)).l(V3.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        ResultUtil.throwIfFailed(result);
        t4.v_2 coroutineScope = (t4.v_2) this.L$0;
        Object config;
        try {
            config = UpdateManager.fetchUpdateConfig();
        } catch (Throwable e) {
            config = ResultUtil.failure(e);
        }
        return new V3.j_2(config);
    }
}
