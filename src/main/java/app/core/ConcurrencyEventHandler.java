/*
 * Declares five abstract hooks over a SettableTask's listener and waiter nodes, its values and a
 * thread; subclasses decide what each check, comparison, unlink and release does.
 */
package app.core;

import app.concurrent.ListenerNode;
import app.concurrent.SettableTask;
import app.concurrent.WaiterNode;

public abstract class ConcurrencyEventHandler {
    public abstract boolean checkTriple(SettableTask task, ListenerNode prev, ListenerNode curr);
    public abstract boolean equalValues(SettableTask task, Object left, Object right);
    public abstract boolean equalSpans(SettableTask task, WaiterNode prev, WaiterNode curr);
    public abstract void unlinkSpan(WaiterNode prev, WaiterNode curr);
    public abstract void releaseOnThread(WaiterNode lock, Thread thread);
}
