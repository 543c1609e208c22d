// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons (invented name suspension.CoroutineSingletons): the real COROUTINE_SUSPENDED marker.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
