// Stand-in for the future of androidx.concurrent.futures.CallbackToFutureAdapter (invented name callbacks.CallbackResult):
// handed on to Guava's SettableFuture; its Completer (a B1.i) sets the value or the failure.
package callbacks;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CallbackResult implements async.PendingResult {
    public final SettableFuture<Object> future = SettableFuture.create();
    public final Completer completer = new Completer();

    /** CallbackToFutureAdapter.Completer: set / setException complete this future. */
    public final class Completer extends B1.i {
        /**
         * Unlike the androidx Completer, there is no setCancelled, and dropping the completer
         * unset never fails this future.
         */
        public boolean set(Object value) {
            return future.set(value);
        }

        public boolean setException(Throwable error) {
            return future.setException(error);
        }
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }

    /**
     * Cancelling reaches no completer listeners, unlike CallbackToFutureAdapter.
     */
    @Override
    public boolean cancel(boolean mayInterrupt) {
        return future.cancel(mayInterrupt);
    }

    @Override
    public boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
