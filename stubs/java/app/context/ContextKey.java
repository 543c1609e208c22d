// Stand-in for kotlin.coroutines.CoroutineContext.Key (invented name app.context.ContextKey): the real interface.
package app.context;

public interface ContextKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
