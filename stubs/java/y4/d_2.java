// Stand-in for kotlinx.coroutines.internal.ContextScope (obfuscated name y4.d_2): a scope over a real context, under every CoroutineScope alias the code casts to.
package y4;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements t4.v_2, scopes.CoroutineScope, scope.Scope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** A kotlinx scope handed to a block as receiver, seen as this class; anything else unchanged. */
    public static Object of(Object receiver) {
        return receiver instanceof CoroutineScope && !(receiver instanceof d_2)
                ? new d_2(((CoroutineScope) receiver).getCoroutineContext()) : receiver;
    }
}
