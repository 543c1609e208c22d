// Stand-in for kotlin.coroutines.Continuation (obfuscated name a4.d_2): the real interface, plus an adapter for foreign continuations.
package a4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    /** getContext() */
    default i n() {
        return i.of(getContext());
    }

    /** The continuation itself when it already has this type, else an adapter that hands on to it. */
    static d_2 of(Continuation c) {
        return c == null || c instanceof d_2 ? (d_2) c : new Adapter(c);
    }

    /** A real continuation seen under the aliases of Continuation the code casts to. */
    final class Adapter implements d_2, continuation.Resumable, continuations.Continuation {
        private final Continuation<Object> real;

        public Adapter(Continuation real) {
            this.real = real;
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
}
