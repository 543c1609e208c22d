// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture under the name app.concurrent.SettableTask:
// a future completed from outside; setException fails it (false if it was already done).
package app.concurrent;

import java.util.concurrent.CompletableFuture;

public class SettableTask {
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public boolean setException(Throwable error) {
        return result.completeExceptionally(error);
    }
}
