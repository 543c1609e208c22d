// Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter under the name app.concurrent.WaiterNode.
package app.concurrent;

public final class WaiterNode {
}
