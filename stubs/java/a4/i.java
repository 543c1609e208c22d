// Stand-in for kotlin.coroutines.CoroutineContext (obfuscated name a4.i): a view of a real context that hands every call on to it.
package a4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;

public interface i extends CoroutineContext {
    /** get(key); a dispatcher comes back as its t4.r_2 alias. */
    default Object u(CoroutineContext.Key key) {
        Object element = get(key);
        // Unlike the library's get, which gives back the stored element itself, a dispatcher here
        // comes back wrapped anew in t4.r_2 on each call.
        return element instanceof CoroutineDispatcher ? new t4.r_2((CoroutineDispatcher) element) : element;
    }

    static i of(CoroutineContext context) {
        if (context instanceof i) {
            return (i) context;
        }
        return context == EmptyCoroutineContext.INSTANCE ? j_2.J : new View(context);
    }

    final class View implements i, app.context.TaskContext {
        private final CoroutineContext real;

        View(CoroutineContext real) {
            this.real = real;
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return real.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return real.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return real.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return real.minusKey(key);
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }
}
