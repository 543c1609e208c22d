// Stand-in for kotlin.coroutines.EmptyCoroutineContext (invented name app.context.EmptyContext): INSTANCE is the real empty context (as a4.j_2.J).
package app.context;

public final class EmptyContext {
    public static final TaskContext INSTANCE = (TaskContext) a4.j_2.J;
}
