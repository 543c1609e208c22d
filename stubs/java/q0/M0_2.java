// Stand-in for androidx.compose.runtime.ProvidableCompositionLocal (q0.M0_2): a key whose value a
// composition provides (q0.o_2.provide), else its default.
package q0;

import kotlin.jvm.functions.Function0;

public class M0_2 implements runtime.LocalKey, runtime.StaticLocal {
    private final Function0<?> defaultFactory;

    public M0_2(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object defaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }
}
