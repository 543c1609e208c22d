// Stand-in for androidx.compose.runtime.saveable.RememberSaveableKt (merged as W2.A3_2): b is
// rememberSaveable(inputs, saver, init): remembered while the inputs stay equal. The host never recreates
// the activity, so nothing is written through the saver.
package W2;

import java.util.Arrays;
import kotlin.jvm.functions.Function0;

public final class A3_2 {
    public static Object b(Object[] inputs, Object saver, Function0 init, runtime.Composer composer, int changed, int defaults) {
        boolean inputsChanged = composer.f(Arrays.asList(inputs));
        Object value = composer.K();
        if (inputsChanged || value == q0.l_2.a) composer.e0(value = init.invoke());
        return value;
    }
}
