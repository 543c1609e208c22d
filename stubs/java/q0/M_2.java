// Stand-in for androidx.compose.runtime.LaunchedEffectImpl (q0.M_2): launches its block in a coroutine
// on the main looper when remembered, cancels it when forgotten.
package q0;

import kotlin.jvm.functions.Function2;

public final class M_2 implements RememberObserver {
    private final Object context;
    private final Function2 block;
    private Object job;

    public M_2(Object context, Function2 block) {
        this.context = context;
        this.block = block;
    }

    @Override
    public void onRemembered() {
        job = Effects.launch(context, block);
    }

    @Override
    public void onForgotten() {
        Effects.cancel(job);
        job = null;
    }
}
