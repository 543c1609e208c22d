// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (obfuscated V0.A_2):
// a is Modifier.pointerInput(key, block). Applied to a node, the element starts the suspend block once
// with a PointerInputScope on that node; the gesture detectors it calls return at once (no drags
// here), except that detectTapGestures marks the node clickable.
package V0;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class A_2 extends C0.Chain implements q0.Node.Applier {
    public final Object key;
    public final Function2 block;

    public A_2(Object key, Function2 block) {
        this.key = key;
        this.block = block;
    }

    public static C0.Chain a(Object modifier, Object key, Function2 block) {
        return C0.Chain.of(modifier).h(new A_2(key, block));
    }

    @Override
    public void applyTo(q0.Node node) {
        PointerInputScope scope = () -> node;
        block.invoke(scope, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                kotlin.ResultKt.throwOnFailure(result);
            }
        });
    }

    @Override
    public String toString() {
        return "pointerInput[" + key + "]";
    }
}
