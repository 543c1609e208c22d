// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener under the name app.concurrent.ListenerNode.
package app.concurrent;

public final class ListenerNode {
}
