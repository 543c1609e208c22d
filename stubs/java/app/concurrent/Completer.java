// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer under the name app.concurrent.Completer.
package app.concurrent;

public final class Completer {
    public Object tag;
    public CompleterFuture future;
    public CancellationFuture cancellationFuture;
}
