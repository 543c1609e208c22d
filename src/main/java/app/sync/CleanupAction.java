/*
 * Performs one of four teardown jobs in a(), chosen by kind. Kind 0 disposes the camera future's
 * result if it is done, closes the scanner and shuts down its executor. Kinds 1 and 2 remove a key
 * from a map and from a second holder. Any other kind writes an entry's values back into a cache
 * map and removes the future from cache.b. The fields are typed Object and each kind casts them,
 * so callers must pass matching types.
 */
package app.sync;

import app.core.ResultUtil;

import g2.I_2;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class CleanupAction implements q0.D_2 {
    public final int kind;
    public final Object resource;
    public final Object future;
    public final Object executor;

    public CleanupAction(Object resource, Object executor, Object future, int kind) {
        this.kind = kind;
        this.resource = resource;
        this.executor = executor;
        this.future = future;
    }

    /**
     * This is the kind 0 constructor; owner is accepted but not stored.
     */
    public CleanupAction(q0.E_2 owner, q3.a_2 resource, ExecutorService executor, c3.a_2 future) {
        this.kind = 0;
        this.resource = resource;
        this.executor = executor;
        this.future = future;
    }

    @Override // q0.D_2
    public final void a() {
        switch (this.kind) {
            case 0:
                Future future = (c3.a_2) this.future;
                try {
                    // The future is read only after it is done, so get() here does not block.
                    if (future.isDone()) {
                        ((N.e_2) future.get()).f();
                    }
                } catch (Throwable th) {
                    // A failing get or f() is handed to ResultUtil.failure, and the close and
                    // shutdown below still run.
                    ResultUtil.failure(th);
                }
                ((u3.c_2) (q3.a_2) this.resource).close();
                ((ExecutorService) this.executor).shutdown();
                return;
            case 1:
                A0.w stateMap = (A0.w) this.resource;
                Object stateKey = this.executor;
                stateMap.remove(stateKey);
                ((U.n_2) this.future).d.g(stateKey);
                return;
            case 2:
                I_2 sourceHolder = (h2.p_2) this.resource;
                g2.h_2 key = (g2.h_2) this.executor;
                sourceHolder.b().b(key);
                ((A0.w) this.future).remove(key);
                return;
            default:
                z0.g_2 cache = (z0.g_2) this.executor;
                Map map = cache.a;
                z0.f_2 entry = (z0.f_2) this.resource;
                // Only entries whose flag b is set write back, and an empty values map removes the
                // key instead of storing an empty map.
                if (entry.b) {
                    Map values = entry.c.a();
                    if (values.isEmpty()) {
                        map.remove(entry.a);
                    } else {
                        map.put(entry.a, values);
                    }
                }
                cache.b.remove(this.future);
                return;
        }
    }
}
