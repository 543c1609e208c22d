// Stand-in for com.google.common.util.concurrent.ListenableFuture (obfuscated c3.a_2).
package c3;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface a_2 extends Future {
    void addListener(Runnable listener, Executor executor);
}
