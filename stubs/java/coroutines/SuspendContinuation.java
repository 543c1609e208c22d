// Stand-in for kotlinx.coroutines.CancellableContinuation (invented name coroutines.SuspendContinuation): the real interface.
package coroutines;

public interface SuspendContinuation extends kotlinx.coroutines.CancellableContinuation<Object> {
}
