// Stand-in for Compose runtime helpers under the alias name app.runtime.ComposeUtils: mutableStateOf, LaunchedEffect with two or three keys, rememberUpdatedState, Updater.set, handed on to q0.d_2 / y0.f_2.
package app.runtime;

public final class ComposeUtils {
    public static q0.b0_2 mutableStateOf(Object value, Object policy) {
        return q0.d_2.M(value, (q0.O_2) policy);
    }

    public static void launchedEffect(Object key1, Object key2, kotlin.jvm.functions.Function2 effect, runtime.Composer composer) {
        q0.d_2.e(effect, java.util.Arrays.asList(key1, key2), composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 effect, runtime.Composer composer) {
        q0.d_2.e(effect, java.util.Arrays.asList(key1, key2, key3), composer);
    }

    public static q0.b0_2 rememberUpdatedState(Object value, runtime.Composer composer) {
        return q0.d_2.Q(value, composer);
    }

    public static void updateNode(Object property, Object value, runtime.Composer composer) {
        q0.d_2.U(property, value, composer);
    }
}
