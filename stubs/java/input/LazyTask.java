// Stand-in for the InputMethodManager lookup lambda of Compose's InputMethodManagerImpl (invented name input.LazyTask): the host has no input method, so the lookup yields none.
package input;

import kotlin.jvm.functions.Function0;

public final class LazyTask implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
