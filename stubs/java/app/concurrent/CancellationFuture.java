// Stand-in for androidx.concurrent.futures.ResolvableFuture under the name app.concurrent.CancellationFuture
// (the completer's cancellation future).
package app.concurrent;

public final class CancellationFuture extends SettableTask {
}
