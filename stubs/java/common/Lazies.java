// Stand-in for kotlin.LazyKt (invented alias common.Lazies): create is lazy(mode, initializer), handed on to the real one and seen as a lang.Lazy.
package common;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public abstract class Lazies {
    public static lang.Lazy create(LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new lang.Lazy() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
