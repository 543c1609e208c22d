// Stand-in for kotlinx.coroutines.BuildersKt (invented name coroutines.Builders): launch$default, handed on like t4.w.p.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return t4.w.p(scope, context, start, block, mask);
    }
}
