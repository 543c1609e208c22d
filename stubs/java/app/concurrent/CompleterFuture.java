// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture under the name
// app.concurrent.CompleterFuture: the future handed out, completed through its delegate.
package app.concurrent;

import java.lang.ref.WeakReference;

public final class CompleterFuture {
    public final WeakReference<Completer> completer;
    public final SettableTask delegate = new SettableTask();

    public CompleterFuture(Completer completer) {
        this.completer = new WeakReference<>(completer);
    }
}
