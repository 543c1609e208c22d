// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.getFuture (invented name app.core.CallbackFutures.create):
// runs the resolver with a completer and returns the future it completes; a throwing resolver fails the future.
package app.core;

import callbacks.CallbackResult;

public final class CallbackFutures {
    public static CallbackResult create(B1.j_2 resolver) {
        CallbackResult result = new CallbackResult();
        try {
            resolver.e(result.completer);
        } catch (Throwable e) {
            result.completer.setException(e);
        }
        return result;
    }
}
