// Stand-in for kotlin.coroutines.Continuation (invented name continuation.Resumable): the real interface.
package continuation;

public interface Resumable extends kotlin.coroutines.Continuation<Object> {
}
