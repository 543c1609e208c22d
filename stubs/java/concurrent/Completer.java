// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (invented name concurrent.Completer): handed on to Guava's SettableFuture.
package concurrent;

import com.google.common.util.concurrent.SettableFuture;

public final class Completer {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean complete(Object value) {
        return this.future.set(value);
    }

    public boolean fail(Throwable error) {
        return this.future.setException(error);
    }
}
