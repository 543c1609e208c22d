// Stand-in for androidx.camera.core.impl.utils.futures.Futures.transformAsync (invented name futures.FutureChains.transform):
// when input completes, fn is applied on executor and its future's outcome becomes the result's.
package futures;

import java.util.concurrent.Executor;

public final class FutureChains {
    public static async.PendingResult transform(c3.a_2 input, D.a_2 fn, Executor executor) {
        callbacks.CallbackResult result = new callbacks.CallbackResult();
        // A cancelled input or next future fails the result with CancellationException here; the
        // library's transformAsync cancels the result instead.
        input.addListener(() -> {
            try {
                c3.a_2 next = fn.a(input.get());
                next.addListener(() -> {
                    try {
                        result.completer.set(next.get());
                    } catch (java.util.concurrent.ExecutionException e) {
                        result.completer.setException(e.getCause());
                    } catch (Throwable e) {
                        result.completer.setException(e);
                    }
                }, executor);
            } catch (java.util.concurrent.ExecutionException e) {
                result.completer.setException(e.getCause());
            } catch (Throwable e) {
                result.completer.setException(e);
            }
        }, executor);
        return result;
    }
}
