// Stand-in for com.google.common.util.concurrent.FutureCallback (invented name futures.FutureCallback): it is Guava's, with onSuccess named onResult.
package futures;

public interface FutureCallback extends com.google.common.util.concurrent.FutureCallback<Object> {
    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
