// Stand-in for kotlin.coroutines.CoroutineContext (invented name app.context.TaskContext): the real interface; a4.i.View implements it.
package app.context;

public interface TaskContext extends kotlin.coroutines.CoroutineContext {
}
