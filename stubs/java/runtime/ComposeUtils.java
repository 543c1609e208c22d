// Stand-in for Compose runtime helpers under the alias name runtime.ComposeUtils: mutableStateOf, LaunchedEffect with one or two keys, Updater.set, handed on to q0.d_2 / y0.f_2.
package runtime;

public final class ComposeUtils {
    public static q0.b0_2 mutableStateOf(Object value, Object policy) {
        return q0.d_2.M(value, (q0.O_2) policy);
    }

    public static void launchedEffect(kotlin.jvm.functions.Function2 effect, Object key, runtime.Composer composer) {
        q0.d_2.e(effect, key, composer);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 effect, runtime.Composer composer) {
        q0.d_2.e(effect, java.util.Arrays.asList(key1, key2), composer);
    }

    public static void updateNode(Object property, Object value, runtime.Composer composer) {
        q0.d_2.U(property, value, composer);
    }
    /** updateChangedFlags: the caller's changed bits as a restart passes them on. */
    public static int updateChangedFlags(int flags) {
        return q0.d_2.Y(flags);
    }

    /** DisposableEffect(key): handed on to the two-key form with a constant second key. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, runtime.Composer composer) {
        q0.d_2.d(key, null, effect, composer);
    }

    public static void launchedEffectWithKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 effect, runtime.Composer composer) {
        q0.d_2.e(effect, java.util.Arrays.asList(key1, key2, key3), composer);
    }

    /** Updater.set under the name setNodeValue(setter, value, composer). */
    public static void setNodeValue(Object setter, Object value, runtime.Composer composer) {
        q0.d_2.U(setter, value, composer);
    }
}
