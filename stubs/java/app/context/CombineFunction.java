// Stand-in for the fold function of kotlin.coroutines.CoroutineContext.plus (invented name app.context.CombineFunction): hands on to the real plus.
package app.context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombineFunction implements Function2<Object, Object, Object> {
    public static final CombineFunction INSTANCE = new CombineFunction();

    @Override
    public Object invoke(Object acc, Object element) {
        return a4.i.of(((CoroutineContext) acc).plus((CoroutineContext) element));
    }
}
