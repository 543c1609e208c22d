// Stand-in for the OnBackPressedCallback of androidx.activity.compose.PredictiveBackHandler (d.k_2): on
// back it launches the latest onBack (e, a suspend function of the back-event flow) in the composition's
// scope (d); the host sends no gesture progress, so the flow completes at once (a committed back).
package d;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;

public final class k_2 extends c.OnBackPressedCallback {
    public y4.d_2 d;
    public Function2 e;

    public k_2(boolean enabled) {
        super(enabled);
    }

    @Override
    public void handleOnBackPressed() {
        Function2 onBack = e;
        BuildersKt.launch(d, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> onBack.invoke(FlowKt.emptyFlow(), continuation));
    }
}
