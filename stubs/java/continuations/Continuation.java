// Stand-in for kotlin.coroutines.Continuation (invented name continuations.Continuation): the real interface.
package continuations;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
