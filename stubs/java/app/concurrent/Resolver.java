// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver under the name app.concurrent.Resolver.
package app.concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer) throws Exception;
}
