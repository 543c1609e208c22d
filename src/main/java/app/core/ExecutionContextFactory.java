/*
 * Builds a completer linked both ways with a future, lets the resolver attach to it and returns
 * the future; an exception from the resolver fails the future instead of propagating.
 */
package app.core;

import app.concurrent.CancellationFuture;
import app.concurrent.Completer;
import app.concurrent.CompleterFuture;
import app.concurrent.Resolver;

public abstract class ExecutionContextFactory {
    public static CompleterFuture executeTask(Resolver task) {
        Completer completer = new Completer();
        completer.cancellationFuture = new CancellationFuture();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = task.getClass(); // default tag until the resolver supplies one

        try {
            Object obj = task.attachCompleter(completer);
            // A null return keeps the class tag set above.
            if (obj != null) completer.tag = obj;
        } catch (Exception e) {
            future.delegate.setException(e);
        }

        return future;
    }
}
