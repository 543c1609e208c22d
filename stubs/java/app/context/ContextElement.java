// Stand-in for kotlin.coroutines.CoroutineContext.Element (invented name app.context.ContextElement): the real interface.
package app.context;

public interface ContextElement extends TaskContext, kotlin.coroutines.CoroutineContext.Element {
}
