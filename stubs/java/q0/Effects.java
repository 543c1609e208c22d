// Part of the Compose runtime stand-in (no single Compose class): runs effects in coroutines of the real
// kotlinx-coroutines on the composition's scheduler (the main looper).
package q0;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

final class Effects {
    private static CoroutineContext main;

    static synchronized CoroutineContext mainContext() {
        if (main == null) main = ExecutorsKt.from(ComposeHost.scheduler);
        return main;
    }

    /** The context of a rememberCoroutineScope scope: the main scheduler and its own job. */
    static CoroutineContext scopeContext() {
        return mainContext().plus(SupervisorKt.SupervisorJob(null));
    }

    @SuppressWarnings("unchecked")
    static Object launch(Object context, Function2 block) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope((CoroutineContext) context);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    static void cancel(Object jobOrScope) {
        if (jobOrScope instanceof Job) ((Job) jobOrScope).cancel(null);
        else if (jobOrScope instanceof CoroutineScope) CoroutineScopeKt.cancel((CoroutineScope) jobOrScope, null);
    }
}
