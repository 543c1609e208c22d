// Stand-in for CameraX Futures.immediateFuture (obfuscated D.i.c): a future already done with value.
package D;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class i implements c3.a_2 {
    public final Object a;

    private i(Object value) {
        a = value;
    }

    public static c3.a_2 c(Object value) {
        return new i(value);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // A throwing executor's exception reaches the caller here, whereas CameraX's
        // ImmediateFuture catches and logs it.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() {
        return a;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) {
        return a;
    }

    @Override
    public String toString() {
        return super.toString() + "[status=SUCCESS, result=[" + a + "]]";
    }
}
